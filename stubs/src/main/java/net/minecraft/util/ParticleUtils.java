// Stand-in for the host class net.minecraft.util.ParticleUtils (particles are drawn nowhere here).
package net.minecraft.util;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.Level;

public class ParticleUtils {
    /**
     * Does nothing in this stub, unlike the game, which spawns particles on the block's faces.
     */
    public static void spawnParticlesOnBlockFaces(Level level, BlockPos pos, ParticleOptions particle, IntProvider count) {}
    public static void m_216313_(Level level, BlockPos pos, ParticleOptions particle, IntProvider count) { spawnParticlesOnBlockFaces(level, pos, particle, count); }
}
