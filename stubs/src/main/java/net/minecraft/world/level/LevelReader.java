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

    default Holder<Biome> getBiome(BlockPos pos) { return m_204166_(pos); }
    default boolean isClientSide() { return m_5776_(); }
    default boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60795_(); }
    default boolean isEmptyBlock(BlockPos pos) { return m_46859_(pos); }
    default boolean m_46749_(BlockPos pos) { return true; }
    default boolean m_46805_(BlockPos pos) { return m_46749_(pos); }
    default int m_46803_(BlockPos pos) { return m_45524_(pos, m_7445_()); }
    default float m_220417_(BlockPos pos) {
        float f = m_46803_(pos) / 15.0F;
        return f / (4.0F - 3.0F * f);
    }
    default float m_220419_(BlockPos pos) { return m_220417_(pos) - 0.5F; }
}
