/*
 * Canyon carver that behaves like its superclass except for the aquifer it carves with. Its one
 * override forwards every argument unchanged but swaps the caller's Aquifer for the shared
 * ShadesmarCaveCarver.SHADESMAR_AQUIFER, so canyons and caves in this package resolve carved
 * positions the same way.
 */
package us.garlevia.stormward.worldgen.biome.carvers;

import com.mojang.serialization.Codec;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.carver.CanyonCarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CanyonWorldCarver;
import net.minecraft.world.level.levelgen.carver.CarvingContext;

import org.jetbrains.annotations.NotNull;

public class ShadesmarCanyonCarver extends CanyonWorldCarver {

    public ShadesmarCanyonCarver(Codec<CanyonCarverConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_213788_(@NotNull CarvingContext pContext, @NotNull CanyonCarverConfiguration pConfig, @NotNull ChunkAccess pChunk,
                              @NotNull Function<BlockPos, Holder<Biome>> pBiomeAccessor, @NotNull RandomSource pRandom,
                              @NotNull Aquifer pAquifer, @NotNull ChunkPos pChunkPos, @NotNull CarvingMask pCarvingMask) {
        // The incoming pAquifer is dropped on purpose. Passing it through would let the chunk's
        // own aquifer decide what carved canyon space receives, and canyons would then stop
        // matching the caves that use SHADESMAR_AQUIFER.
        return super.m_213788_(pContext, pConfig, pChunk, pBiomeAccessor, pRandom, ShadesmarCaveCarver.SHADESMAR_AQUIFER, pChunkPos,
                pCarvingMask);
    }
}
