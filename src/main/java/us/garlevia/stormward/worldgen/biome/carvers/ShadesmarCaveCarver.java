/*
 * Cave carver, plus the aquifer that both Shadesmar carvers share. SHADESMAR_AQUIFER is a
 * stateless anonymous Aquifer created once at class load. The m_213788_ override passes it to the
 * superclass in place of the caller's aquifer, and ShadesmarCanyonCarver reads the same field, so
 * any change to it affects both carvers.
 */
package us.garlevia.stormward.worldgen.biome.carvers;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.DensityFunction;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.CaveCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CaveWorldCarver;

import org.jetbrains.annotations.NotNull;

public class ShadesmarCaveCarver extends CaveWorldCarver {
    /**
     * Holds no fields and never reads the function context, so a single instance can serve every
     * chunk and position.
     */
    public static final Aquifer SHADESMAR_AQUIFER = new Aquifer() {
        @Nullable
        public BlockState m_207104_(DensityFunction.@NotNull FunctionContext pContext, double pDensity) {
            // Only the density decides the result: a positive density gives null, and anything
            // else gives the default state of Blocks.f_50016_. For example, 0.4 yields null, while
            // 0.0 and -0.2 both yield that block state, so the boundary value 0.0 falls on the
            // block side.
            return pDensity > 0.0D ? null : Blocks.f_50016_.m_49966_();
        }

        // Constant false, whatever was queried before.
        public boolean m_142203_() {
            return false;
        }
    };

    public ShadesmarCaveCarver(Codec<CaveCarverConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_213788_(@NotNull CarvingContext pContext, @NotNull CaveCarverConfiguration pConfig, @NotNull ChunkAccess pChunk,
                              @NotNull Function<BlockPos, Holder<Biome>> pBiomeAccessor, @NotNull RandomSource pRandom,
                              @NotNull Aquifer pAquifer, @NotNull ChunkPos pChunkPos, @NotNull CarvingMask pCarvingMask) {
        // Every argument except pAquifer reaches the superclass untouched, including the random
        // source and carving mask.
        return super.m_213788_(pContext, pConfig, pChunk, pBiomeAccessor, pRandom, SHADESMAR_AQUIFER, pChunkPos,
                pCarvingMask);
    }
}
