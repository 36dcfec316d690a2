/*
 * Generates a spiral-shaped mass. A curve is sampled height * 8 times in the plane of
 * Direction.DOWN and a randomly chosen WEST or NORTH direction, starting from a point height above
 * the origin. placeBlock thickens each sample into a blob that grows along the curve, and every
 * blob goes into a map marked as ring or base. All map positions are then handed to the level.
 * Positions in the one slice that matches the origin's ringAxis coordinate also get directional
 * end blocks on free neighbours through placeEnd.
 */
package us.garlevia.stormward.worldgen.feature;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.mojang.serialization.Codec;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.worldgen.configuration.FractalMassConfiguration;

public class FractalMassFeature extends Feature<FractalMassConfiguration> {

    public FractalMassFeature(Codec<FractalMassConfiguration> pCodec) {
        super(pCodec);
    }

    @Override public boolean m_142674_(@NotNull FeaturePlaceContext<FractalMassConfiguration> pContext) {
        WorldGenLevel level = pContext.m_159774_();
        BlockPos startPos = pContext.m_159777_();
        RandomSource random = pContext.m_225041_();
        FractalMassConfiguration config = pContext.m_159778_();

        Set<BlockPos> fractalLines = Sets.newHashSet();
        Map<BlockPos, Boolean> blocks = Maps.newHashMap();

        // Get the curve data.
        int height = config.heightProvider.m_214085_(random);
        // Thickness scales with height but never drops below 1.5: height 4 gives 1.5 and height 10
        // gives 2.5.
        float radius = Math.max(1.5f, height / 4f);
        BlockPos center = startPos.m_6630_(height);
        // With this factor, curveFactor * curveAngle approaches height as the angle nears one full
        // turn, so the spiral reaches about height blocks from center.
        double curveFactor = height / (2 * Math.PI);

        // Pick some random directions.
        Direction.Axis curveAxis = random.m_188499_() ? Direction.Axis.X : Direction.Axis.Z;
        Direction curveDirection = curveAxis == Direction.Axis.X ? Direction.WEST : Direction.NORTH;
        Direction.Axis ringAxis = curveAxis == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X;

        // Draw a curve.
        int iterations = height * 8;
        double xOffset = random.m_188500_();
        double yOffset = random.m_188500_();
        for (int i = 0; i < iterations; ++i) {
            double percentage = (double) i / iterations;
            double curveAngle = (2 * Math.PI) * percentage;
            // The distance from center grows with the angle, which forms an Archimedean spiral.
            // For height 8, curveFactor is about 1.27; at i = 16 of 64 iterations the angle is
            // π/2, giving curveX = xOffset and curveY ≈ 2 + yOffset.
            double curveX = curveFactor * curveAngle * Math.cos(curveAngle) + xOffset;
            double curveY = curveFactor * curveAngle * Math.sin(curveAngle) + yOffset;

            // The int casts truncate toward zero, so every value strictly between -1 and 1 maps to
            // 0, and neighbouring samples often land on the same coordinate.
            BlockPos curveCoordinate = center.m_5484_(Direction.DOWN, (int) curveX).m_5484_(curveDirection, (int) curveY);

            // At i = 0 the product is 0, so the first sample is always a spur.
            boolean hasSpur = Mth.m_14107_(curveFactor * curveAngle * (1 - percentage) * 12) % 6 == 0;

            // A repeated coordinate is skipped unless the sample is a spur, which redraws its blob
            // and overwrites those flags with true.
            if (!fractalLines.contains(curveCoordinate) || hasSpur) {
                fractalLines.add(curveCoordinate);

                // Set blocks at every point in the curve, and recursively fill in the curve's depth.
                placeBlock(curveCoordinate, radius * percentage, blocks, hasSpur);
            }
        }

        // This is reachable only when height yields no iterations, for example a height of 0 or
        // less.
        if (blocks.isEmpty()) {
            return false;
        }

        // Place all the blocks
        int ringCoordinate = startPos.m_123304_(ringAxis);
        int xRandCoordinate = random.m_216332_(0, 2);
        int yRandCoordinate = random.m_216332_(0, 2);

        for (Map.Entry<BlockPos, Boolean> entry: blocks.entrySet()) {
            BlockPos blockPos = entry.getKey();
            level.m_7731_(blockPos, (entry.getValue() ? config.ringProvider : config.baseProvider).m_213972_(random, blockPos), 19);

            if (blockPos.m_123304_(ringAxis) == ringCoordinate) {
                if ((blockPos.m_123304_(curveAxis) + xRandCoordinate) % 3 == 0) {
                    placeEnd(blockPos, Direction.UP, random, level, blocks, config.endsProvider);

                    // Ends toward Direction.DOWN are skipped for positions whose m_123342_ value
                    // is not above the origin's.
                    if (blockPos.m_123342_() > startPos.m_123342_()) {
                        placeEnd(blockPos, Direction.DOWN, random, level, blocks, config.endsProvider);
                    }
                }

                if ((blockPos.m_123342_() + yRandCoordinate) % 3 == 0) {
                    placeEnd(blockPos, curveDirection, random, level, blocks, config.endsProvider);
                    placeEnd(blockPos, curveDirection.m_122424_(), random, level, blocks, config.endsProvider);
                }
            }
        }

        return true;
    }

    protected void placeEnd(BlockPos pos, Direction direction, RandomSource random, WorldGenLevel level, Map<BlockPos, Boolean> blocks, BlockStateProvider endsProvider) {
        BlockPos blockPos = pos.m_121945_(direction);
        // Each end has a 0.75 chance and never lands on a position of the mass itself; its state
        // gets BlockStateProperties.f_61372_ set to the direction it points in.
        if (random.m_188500_() <= 0.75f && !blocks.containsKey(blockPos)) {
            level.m_7731_(blockPos, endsProvider.m_213972_(random, blockPos).m_61124_(BlockStateProperties.f_61372_, direction), 19);
        }
    }

    protected void placeBlock(BlockPos pos, double pRadius, Map<BlockPos, Boolean> blocks, boolean isRing){
        // Recursing into all six neighbours with one less radius puts into the map every position
        // reachable in at most pRadius unit steps. For example, pRadius 1.5 yields the center plus
        // its six neighbours, and 0 yields just the center. Paths overlap, so a position can be
        // visited many times.
        if (pRadius < 0) return;

        blocks.put(pos, isRing);

        for (Direction direction : Direction.values()) {
            placeBlock(pos.m_121945_(direction), pRadius - 1.0D, blocks, isRing);
        }
    }
}
