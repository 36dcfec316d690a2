// Stand-in for the host class net.minecraft.client.multiplayer.ClientLevel.
package net.minecraft.client.multiplayer;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.storage.WritableLevelData;

public class ClientLevel extends Level {
    private final ClientPacketListener connection;

    public ClientLevel(ClientPacketListener connection, WritableLevelData data, ResourceKey<Level> dimension, RegistryAccess registryAccess, Holder<DimensionType> dimensionType, Supplier<ProfilerFiller> profiler, boolean isDebug, long seed) {
        super(data, dimension, registryAccess, dimensionType, profiler, true, isDebug, seed, 1000000);
        this.connection = connection;
    }

    public ClientPacketListener connection() { return connection; }
    @Override public net.minecraft.world.item.crafting.RecipeManager m_7465_() { return connection.m_105141_(); }

    // The server level whose chunks the connection brings: block states are read from it.
    private Level received;
    public void receiveChunksFrom(Level serverLevel) {
        received = serverLevel;
        dimensionType = serverLevel.dimensionType();
    }
    public Level receivedFrom() { return received; }
    // Block entities come as the chunk data carries them: a client copy of the server's one, made from its update tag.
    private final java.util.Map<net.minecraft.core.BlockPos, net.minecraft.world.level.block.entity.BlockEntity[]> copies = new java.util.HashMap<>();
    @Override public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(net.minecraft.core.BlockPos pos) {
        if (received == null) return super.getBlockEntity(pos);
        net.minecraft.world.level.block.entity.BlockEntity server = received.getBlockEntity(pos);
        if (server == null) { copies.remove(pos); return null; }
        net.minecraft.world.level.block.entity.BlockEntity[] c = copies.get(pos);
        // A copy is rebuilt only when the server's block entity here is a different object, so
        // later changes to that same object don't reach the copy already made.
        if (c == null || c[0] != server) {
            net.minecraft.world.level.block.entity.BlockEntity copy = server.getType().create(server.getBlockPos(), server.getBlockState());
            copy.m_142339_(this);
            copy.handleUpdateTag(server.m_5995_());
            copies.put(server.getBlockPos(), c = new net.minecraft.world.level.block.entity.BlockEntity[] { server, copy });
        }
        return c[1];
    }
    // The biomes come with the chunks: the server level's.
    @Override public net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> m_204166_(net.minecraft.core.BlockPos pos) {
        return received != null ? received.m_204166_(pos) : super.m_204166_(pos);
    }
    @Override public net.minecraft.world.level.block.state.BlockState getBlockState(net.minecraft.core.BlockPos pos) {
        return received != null ? received.getBlockState(pos) : super.getBlockState(pos);
    }

    // As the game's level renderer does: the particle engine makes the particle through the provider registered for its type.
    @Override public void m_7106_(net.minecraft.core.particles.ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        // The game's level sends particles through its level renderer, which drops those far from
        // the camera or cut by the particle setting; here every one reaches the engine.
        net.minecraft.client.particle.ParticleEngine engine = net.minecraft.client.Minecraft.m_91087_().f_91061_;
        @SuppressWarnings("unchecked") net.minecraft.core.particles.ParticleType<net.minecraft.core.particles.ParticleOptions> type = (net.minecraft.core.particles.ParticleType<net.minecraft.core.particles.ParticleOptions>) particle.m_6012_();
        net.minecraft.client.particle.Particle made = engine.createParticle(type, particle, this, x, y, z, dx, dy, dz);
        if (made != null) engine.m_107344_(made);
    }

    public void tickEntities() {
        for (net.minecraft.world.entity.Entity e : allEntities()) if (!e.isRemoved()) e.m_8119_();
    }
    public void m_104804_() { tickEntities(); }
}
