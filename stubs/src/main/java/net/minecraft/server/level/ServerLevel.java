// Stand-in for the host class net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.village.poi.PoiManager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.lighting.LevelLightEngine;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.ServerLevelData;

public class ServerLevel extends Level implements WorldGenLevel {
    public static final IntProvider f_263681_ = null;
    public static final IntProvider f_263682_ = null;

    private final MinecraftServer server;
    private final ServerLevelData f_8549_;
    private final long seed;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    private final ServerChunkCache chunkSource;
    private final PoiManager poiManager;

    public ServerLevel(MinecraftServer server, ServerLevelData levelData, ResourceKey<Level> dimension, Holder<DimensionType> dimensionTypeHolder, DimensionType dimensionType, ChunkGenerator generator, long seed) {
        super(levelData, dimension, null, dimensionTypeHolder, null, false, false, seed, 1000000);
        this.server = server;
        this.f_8549_ = levelData;
        this.seed = seed;
        this.dimensionType = dimensionType;
        this.chunkSource = new ServerChunkCache(this, generator);
        this.poiManager = null;
    }

    public ServerLevel(MinecraftServer server, ServerLevelData levelData, ResourceKey<Level> dimension, DimensionType dimensionType, long seed) {
        this(server, levelData, dimension, null, dimensionType, null, seed);
    }

    @Override public ServerLevel m_6018_() { return this; }
    @Override public long m_7328_() { return seed; }
    public long getSeed() { return m_7328_(); }
    @Override public MinecraftServer m_7654_() { return server; }
    @Override public MinecraftServer getServer() { return server; }
    @Override public ServerChunkCache m_7726_() { return chunkSource; }
    public ServerChunkCache getChunkSource() { return m_7726_(); }
    @Override public LevelLightEngine m_5518_() { return chunkSource.m_7827_(); }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    public DimensionDataStorage getDataStorage() { return m_8895_(); }
    public PoiManager m_8904_() { return poiManager; }
    public StructureTemplateManager m_215082_() { return null; }
    public ServerLevelData serverLevelData() { return f_8549_; }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        advanceTime();
        if (f_8549_ != null) {
            f_8549_.m_6253_(f_8549_.m_6793_() + 1L);
            if (getGameRules().m_46207_(net.minecraft.world.level.GameRules.f_46140_)) f_8549_.m_7831_(f_8549_.m_6792_() + 1L);
        }
        runScheduledTicks();
        m_46463_();
        for (Entity e : allEntities()) if (!e.isRemoved()) e.m_8119_();
    }
    public void tick(BooleanSupplier hasTimeLeft) { m_8793_(hasTimeLeft); }

    public void m_8615_(long time) {
        if (f_8549_ != null) f_8549_.m_7831_(time); else setDayTime(time);
    }

    public void m_8606_(int clearTime, int weatherTime, boolean raining, boolean thundering) {
        if (f_8549_ != null) {
            f_8549_.m_6393_(clearTime);
            f_8549_.m_6399_(weatherTime);
            f_8549_.m_6398_(weatherTime);
            f_8549_.m_5565_(raining);
            f_8549_.m_5557_(thundering);
        }
        m_46734_(raining ? 1.0F : 0.0F);
        m_46707_(thundering ? 1.0F : 0.0F);
    }

    public Entity m_8791_(UUID uuid) {
        for (Entity e : allEntities()) if (uuid.equals(e.getUUID())) return e;
        return null;
    }
    public Entity getEntity(UUID uuid) { return m_8791_(uuid); }

    @Override
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> out = new ArrayList<>();
        for (Entity e : allEntities()) if (e instanceof ServerPlayer p) out.add(p);
        return out;
    }
    @Override
    public List<ServerPlayer> players() { return m_6907_(); }

    public List<ServerPlayer> m_8795_(Predicate<? super ServerPlayer> predicate) {
        List<ServerPlayer> out = new ArrayList<>();
        for (ServerPlayer p : m_6907_()) if (predicate.test(p)) out.add(p);
        return out;
    }
    public List<ServerPlayer> getPlayers(Predicate<? super ServerPlayer> predicate) { return m_8795_(predicate); }

    public ServerPlayer m_8890_() {
        List<ServerPlayer> list = m_8795_(Entity::isAlive);
        return list.isEmpty() ? null : list.get(random.nextInt(list.size()));
    }

    public boolean m_143340_(BlockPos pos) { return m_46739_(pos); }
    public boolean m_143319_(long chunkPos) { return true; }
    public boolean m_8736_(BlockPos pos, int sectionDistance) { return false; }
    public boolean isCloseToVillage(BlockPos pos, int sectionDistance) { return m_8736_(pos, sectionDistance); }
    public net.minecraft.world.entity.raid.Raid m_8832_(BlockPos pos) { return null; }
    public net.minecraft.world.entity.raid.Raid getRaidAt(BlockPos pos) { return m_8832_(pos); }
    public boolean m_143343_(net.minecraft.world.level.ChunkPos pos) { return true; }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
    public <T extends ParticleOptions> boolean m_8624_(ServerPlayer player, T particle, boolean longDistance, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return false; }

    public boolean m_8872_(Entity entity) { return addFreshEntity(entity); }
    public void m_8847_(ServerPlayer player) { addFreshEntity(player); }
    public void m_8834_(ServerPlayer player) { addFreshEntity(player); }
    public boolean m_8860_(Entity entity) { return addFreshEntity(entity); }
}
