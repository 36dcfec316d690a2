// Stand-in for the host class net.minecraft.client.renderer.BiomeColors.
package net.minecraft.client.renderer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.ColorResolver;

public class BiomeColors {
    /**
     * Fixed colours here, whatever the biome, whereas the game's resolvers read the biome.
     */
    public static ColorResolver f_108789_ = (biome, x, z) -> 0x91BD59;
    public static ColorResolver f_108790_ = (biome, x, z) -> 0x77AB2F;
    public static ColorResolver f_108791_ = (biome, x, z) -> 0x3F76E4;

    public static int m_108793_(BlockAndTintGetter level, BlockPos pos) { return level.m_6171_(pos, f_108789_); }
    public static int m_108804_(BlockAndTintGetter level, BlockPos pos) { return level.m_6171_(pos, f_108790_); }
    public static int m_108811_(BlockAndTintGetter level, BlockPos pos) { return level.m_6171_(pos, f_108791_); }
}
