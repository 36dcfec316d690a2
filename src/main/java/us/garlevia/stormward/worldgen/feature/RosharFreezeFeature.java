/*
 * Walks the 16 by 16 columns starting at the context origin and applies each column's biome rules
 * at its MOTION_BLOCKING surface. The block just below may become Blocks.f_50126_, and the surface
 * block may become Blocks.f_50125_; in that case the block beneath gets SnowyDirtBlock.f_56637_
 * set true or PlantReaction.RETRACTED. shouldFreeze and shouldSnow add special handling for
 * HORNEATER_PEAKS.
 */
package us.garlevia.stormward.worldgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SnowyDirtBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

import us.garlevia.stormward.block.worldgen.plant.IRosharanPlant;
import us.garlevia.stormward.block.worldgen.plant.PlantReaction;
import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

public class RosharFreezeFeature extends Feature<NoneFeatureConfiguration> {
    public RosharFreezeFeature(Codec<NoneFeatureConfiguration> pCodec) {
        super(pCodec);
    }

    @Override
    public boolean m_142674_(FeaturePlaceContext<NoneFeatureConfiguration> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        BlockPos blockpos = pContext.m_159777_();
        BlockPos.MutableBlockPos pos = new BlockPos.MutableBlockPos();
        BlockPos.MutableBlockPos below = new BlockPos.MutableBlockPos();

        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                int x = blockpos.m_123341_() + i;
                int z = blockpos.m_123343_() + j;
                int height = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);
                pos.m_122178_(x, height, z);
                below.m_122190_(pos).m_122175_(Direction.DOWN, 1);
                // The biome is read at the surface position, and that one biome decides both
                // checks, even though freezing tests the block below.
                Holder<Biome> biome = level.m_204166_(pos);
                if (shouldFreeze(biome, level, below, false)) {
                    level.m_7731_(below, Blocks.f_50126_.m_49966_(), 2);
                }

                if (shouldSnow(biome, level, pos)) {
                    level.m_7731_(pos, Blocks.f_50125_.m_49966_(), 2);
                    // The state below is read after the surface write, and each property is
                    // changed only when that block has it.
                    BlockState state = level.m_8055_(below);
                    if (state.m_61138_(SnowyDirtBlock.f_56637_)) {
                        level.m_7731_(below, state.m_61124_(SnowyDirtBlock.f_56637_, true), 2);
                    }
                    if (state.m_61138_(IRosharanPlant.PLANT_REACTION)) {
                        level.m_7731_(below, state.m_61124_(IRosharanPlant.PLANT_REACTION, PlantReaction.RETRACTED), 2);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Never true in HORNEATER_PEAKS; elsewhere it defers to the biome's m_47480_, which this
     * feature always calls with pEdge false.
     */
    public static boolean shouldFreeze(Holder<Biome> pBiome, LevelReader pLevel, BlockPos pPos, boolean pEdge) {
        return !pBiome.m_203565_(StormwardBiomes.HORNEATER_PEAKS) && pBiome.get().m_47480_(pLevel, pPos, pEdge);
    }

    /**
     * Requires the biome's m_47519_ test. In HORNEATER_PEAKS it also fails when m_46801_ holds at
     * any of the four horizontal neighbours of the block below pPos.
     */
    public static boolean shouldSnow(Holder<Biome> pBiome, LevelReader pLevel, BlockPos pPos) {
        if (!pBiome.get().m_47519_(pLevel, pPos)) {
            return false;
        } else if (pBiome.m_203565_(StormwardBiomes.HORNEATER_PEAKS)) {
            BlockPos below = pPos.m_7495_();
            return !(pLevel.m_46801_(below.m_122024_()) || pLevel.m_46801_(below.m_122029_()) || pLevel.m_46801_(below.m_122012_()) || pLevel.m_46801_(below.m_122019_()));
        } else {
            return true;
        }
    }
}
