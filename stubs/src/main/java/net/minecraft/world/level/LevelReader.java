// Stand-in for the host class net.minecraft.world.level.LevelReader.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.DimensionType;

public interface LevelReader extends BlockAndTintGetter, CollisionGetter {
    boolean m_5776_();
    int m_7062_();
    DimensionType m_6042_();
    RegistryAccess m_9598_();
    FeatureFlagSet m_246046_();
    Holder<Biome> m_204166_(BlockPos pos);
    boolean m_7232_(int chunkX, int chunkZ);
    int m_7445_();

    int m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z);

    default Holder<Biome> getBiome(BlockPos pos) { return m_204166_(pos); }
    default int getMinBuildHeight() { return m_141937_(); }
    default int getMaxBuildHeight() { return m_151558_(); }
    default boolean m_46801_(BlockPos pos) {
        net.minecraft.world.level.material.FluidState f = m_6425_(pos);
        return f.m_192917_(net.minecraft.world.level.material.Fluids.f_76193_) || f.m_192917_(net.minecraft.world.level.material.Fluids.f_76192_);
    }
    default java.util.stream.Stream<net.minecraft.world.level.block.state.BlockState> m_46847_(net.minecraft.world.phys.AABB box) {
        java.util.List<net.minecraft.world.level.block.state.BlockState> out = new java.util.ArrayList<>();
        int x0 = (int) Math.floor(box.minX), x1 = (int) Math.floor(box.maxX), y0 = (int) Math.floor(box.minY), y1 = (int) Math.floor(box.maxY), z0 = (int) Math.floor(box.minZ), z1 = (int) Math.floor(box.maxZ);
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++) out.add(m_8055_(new BlockPos(x, y, z)));
        return out.stream();
    }
    default <T> net.minecraft.core.HolderLookup<T> m_246945_(net.minecraft.resources.ResourceKey<? extends net.minecraft.core.Registry<? extends T>> key) { return m_9598_().lookupOrThrow(key); }
    default boolean isClientSide() { return m_5776_(); }
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    default boolean isEmptyBlock(BlockPos pos) { return m_46859_(pos); }
    /**
     * Always true in this stub, whereas the library answers whether the chunk holding the position
     * is loaded.
     */
    default boolean m_46749_(BlockPos pos) { return true; }
    default boolean m_46805_(BlockPos pos) { return m_46749_(pos); }
    default boolean m_151572_(int minX, int minZ, int maxX, int maxZ) {
        for (int x = minX >> 4; x <= maxX >> 4; x++) for (int z = minZ >> 4; z <= maxZ >> 4; z++) if (!m_7232_(x, z)) return false;
        return true;
    }
    default int m_46803_(BlockPos pos) { return m_45524_(pos, m_7445_()); }
    /**
     * The library then interpolates this toward 1 by the dimension's ambient light; the stub
     * returns the curve alone, so light 5 gives (1/3)/3 ≈ 0.111 in any dimension.
     */
    default float m_220417_(BlockPos pos) {
        float f = m_46803_(pos) / 15.0F;
        return f / (4.0F - 3.0F * f);
    }
    default float m_220419_(BlockPos pos) { return m_220417_(pos) - 0.5F; }
}
