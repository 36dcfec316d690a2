/*
 * Grows a straight trunk with recursive, pipe-connected branches and returns the foliage
 * attachment points that a foliage placer then fills. Logs are set top-down; from
 * branchHeightPercent of the height upward, each horizontal side of each log rolls for a branch,
 * whose length follows a parabola over the height, or else for a leaf spot. Branches sprout
 * shorter perpendicular sub-branches and upward or tip leaf spots, and they set PipeBlock side
 * flags only toward neighbours they actually produced. One set of claimed positions is shared by
 * all these calls, so growth never enters a spot taken earlier.
 */
package us.garlevia.stormward.worldgen.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer.FoliageAttachment;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.worldgen.provider.TwoStateProvider;

public class MarkelTrunkPlacer extends TrunkPlacer {

    /**
     * Adds five floats after the base trunk height fields; each is rejected outside [0,1], and
     * their order must match the constructor parameters for apply to build the placer.
     */
    public static final Codec<MarkelTrunkPlacer> CODEC = RecordCodecBuilder.create((instance) -> m_70305_(instance).and(
            Codec.floatRange(0, 1).fieldOf("branch_height_percent").forGetter(getter -> getter.branchHeightPercent))
            .and(Codec.floatRange(0, 1).fieldOf("branch_length_percent").forGetter(getter -> getter.branchLengthPercent))
            .and(Codec.floatRange(0, 1).fieldOf("branch_chance").forGetter(getter -> getter.branchChance))
            .and(Codec.floatRange(0, 1).fieldOf("sub_branch_chance").forGetter(getter -> getter.subBranchChance))
            .and(Codec.floatRange(0, 1).fieldOf("foliage_chance").forGetter(getter -> getter.foliageChance)).apply(instance, MarkelTrunkPlacer::new));

    /**
     * Floored fraction of the free tree height where branching starts: 0.4 of 10 starts at log 4.
     */
    protected final float branchHeightPercent;
    /**
     * Rounded-up fraction of the free tree height used as the longest branch: 0.5 of 10 gives 5.
     */
    protected final float branchLengthPercent;
    /**
     * Chance, per log and per side, of a branch rather than a leaf-spot attempt.
     */
    protected final float branchChance;
    /**
     * Chance that a segment with length left grows a sideways sub-branch instead of trying a leaf
     * spot.
     */
    protected final float subBranchChance;
    /**
     * Chance that each leaf-spot attempt succeeds, wherever placeFoliage runs.
     */
    protected final float foliageChance;

    public MarkelTrunkPlacer(int pBaseHeight, int pHeightRandA, int pHeightRandB,
                             float pBranchHeightPercent, float pBranchLengthPercent,
                             float pBranchChance, float pSubBranchChance, float pFoliageChance) {
        super(pBaseHeight, pHeightRandA, pHeightRandB);
        this.branchHeightPercent = pBranchHeightPercent;
        this.branchLengthPercent = pBranchLengthPercent;
        this.branchChance = pBranchChance;
        this.subBranchChance = pSubBranchChance;
        this.foliageChance = pFoliageChance;
    }

    @Override
    protected @NotNull TrunkPlacerType<?> m_7362_() {
        return StormwardTrunkPlacers.MARKEL.get();
    }

    /**
     * Grows a straight branch from pPos in pDirection and returns false only when its first block
     * is already claimed. Each segment is written after its side growth, because its PipeBlock
     * sides are set only toward neighbours that were really placed. Sub-branch lengths are at most
     * pLength - i - 1, so the recursion keeps getting shorter and ends.
     */
    protected boolean placeBranch(@NotNull BiConsumer<BlockPos, BlockState> pBlockSetter, @NotNull RandomSource pRandom, BlockPos pPos, Direction pDirection, TwoStateProvider trunkProvider, int pLength, Set<BlockPos> pPlacedBlocks, List<FoliageAttachment> pFoliageAttachments) {
        BlockPos branchPos = pPos.m_121945_(pDirection);

        if (pPlacedBlocks.contains(branchPos)) {
            return false;
        }

        for (int i = 0; i < pLength; i++) {
            pPlacedBlocks.add(branchPos);

            // The side facing back toward the previous segment or the log is always connected.
            BlockState blockState = trunkProvider.getSecondState(pRandom, pPos)
                    .m_61124_(PipeBlock.f_55154_.get(pDirection.m_122424_()), true);

            // Segments left after this one. Example: pLength 4 and i 1 give 2, so a side
            // sub-branch is drawn between floor(1.5)=1 and 2; at the last segment this is 0, so
            // only a leaf spot can grow sideways.
            int subLength = pLength - i - 1;

            // Clockwise side first, then counter-clockwise; both share pPlacedBlocks, so one can
            // be blocked by what the other claimed.
            if (placeSubBranchOrFoliage(pBlockSetter, pRandom, branchPos, pDirection.m_122427_(), trunkProvider, pRandom.m_216332_(Mth.m_14107_(subLength * 0.75), subLength), pPlacedBlocks, pFoliageAttachments)) {
                blockState = blockState.m_61124_(PipeBlock.f_55154_.get(pDirection.m_122427_()), true);
            }
            if (placeSubBranchOrFoliage(pBlockSetter, pRandom, branchPos, pDirection.m_122428_(), trunkProvider, pRandom.m_216332_(Mth.m_14107_(subLength * 0.75), subLength), pPlacedBlocks, pFoliageAttachments)) {
                blockState = blockState.m_61124_(PipeBlock.f_55154_.get(pDirection.m_122428_()), true);
            }

            // A leaf spot above the segment adds the UP connection.
            if (placeFoliage(pRandom, branchPos, Direction.UP, pPlacedBlocks, pFoliageAttachments)) {
                blockState = blockState.m_61124_(PipeBlock.f_55152_, true);
            }

            BlockPos nextBranchPos = branchPos.m_121945_(pDirection);
            // When the next spot is already claimed, the branch ends here with no forward
            // connection and still reports success.
            if (pPlacedBlocks.contains(nextBranchPos)) {
                pBlockSetter.accept(branchPos, blockState);
                return true;
            }

            // Inner segments always connect forward, and short-circuiting means the last segment
            // connects forward only if a tip leaf spot is placed.
            if (i < (pLength - 1) || placeFoliage(pRandom, branchPos, pDirection, pPlacedBlocks, pFoliageAttachments)) {
                blockState = blockState.m_61124_(PipeBlock.f_55154_.get(pDirection), true);
            }

            pBlockSetter.accept(branchPos, blockState);

            branchPos = nextBranchPos;
        }

        return true;
    }

    protected boolean placeSubBranchOrFoliage(@NotNull BiConsumer<BlockPos, BlockState> pBlockSetter, @NotNull RandomSource pRandom, BlockPos pPos, Direction pDirection, TwoStateProvider trunkProvider, int pLength, Set<BlockPos> pPlacedBlocks, List<FoliageAttachment> pFoliageAttachments) {
        // A branch is chosen only with length left and a draw within subBranchChance; otherwise a
        // leaf spot is tried. The result tells the caller whether to set a connection flag toward
        // this side.
        if (pLength > 0 && pRandom.m_188501_() <= subBranchChance) {
            return this.placeBranch(pBlockSetter, pRandom, pPos, pDirection, trunkProvider, pLength, pPlacedBlocks, pFoliageAttachments);
        }
        return this.placeFoliage(pRandom, pPos, pDirection, pPlacedBlocks, pFoliageAttachments);
    }

    /**
     * Claims the neighbour in pDirection as a leaf spot when the draw is within foliageChance and
     * the spot is free, storing the direction as an int for the foliage placer to read back as the
     * facing.
     */
    protected boolean placeFoliage(@NotNull RandomSource pRandom, BlockPos pPos, Direction pDirection, Set<BlockPos> pPlacedBlocks, List<FoliageAttachment> pFoliageAttachments) {
        BlockPos foliagePos = pPos.m_121945_(pDirection);

        if (pRandom.m_188501_() <= foliageChance && !pPlacedBlocks.contains(foliagePos)) {
            pFoliageAttachments.add(new FoliageAttachment(foliagePos, pDirection.m_122411_(), false));
            pPlacedBlocks.add(foliagePos);
            return true;
        }

        return false;
    }

    /**
     * Handles the block below pPos through the inherited helper and then builds the trunk;
     * placeTrunkWithoutDirt skips that first step.
     */
    @Override
    public @NotNull List<FoliageAttachment> m_213934_(@NotNull LevelSimulatedReader pLevel, @NotNull BiConsumer<BlockPos, BlockState> pBlockSetter, @NotNull RandomSource pRandom, int pFreeTreeHeight, @NotNull BlockPos pPos, @NotNull TreeConfiguration pConfig) {
        this.m_226169_(pLevel, pBlockSetter, pRandom, pPos.m_7495_(), pConfig);
        return placeTrunkWithoutDirt(pLevel, pBlockSetter, pRandom, pFreeTreeHeight, pPos, pConfig);
    }

    public @NotNull List<FoliageAttachment> placeTrunkWithoutDirt(@NotNull LevelSimulatedReader pLevel, @NotNull BiConsumer<BlockPos, BlockState> pBlockSetter, @NotNull RandomSource pRandom, int pFreeTreeHeight, @NotNull BlockPos pPos, @NotNull TreeConfiguration pConfig) {
        // The trunk provider in the config must be a TwoStateProvider, or this cast throws
        // ClassCastException.
        TwoStateProvider trunkProvider = (TwoStateProvider) pConfig.f_68185_;

        // Shared by the trunk, every branch and every leaf spot of this tree.
        Set<BlockPos> placedBlocks = new HashSet<>();

        List<FoliageAttachment> foliageAttachments = new ArrayList<>();

        int branchStartHeight = Mth.m_14143_(pFreeTreeHeight * branchHeightPercent);
        int maxBranchLength = Mth.m_14165_((double) pFreeTreeHeight * branchLengthPercent);

        // Top-down, so higher branches claim space first and lower ones stop where they reach it.
        for (int i = pFreeTreeHeight - 1; i >= 0; i--) {
            BlockPos logPos = pPos.m_6630_(i);

            this.m_226187_(pLevel, pBlockSetter, pRandom, logPos, pConfig);

            placedBlocks.add(logPos);

            for (Direction direction : Direction.Plane.HORIZONTAL) {
                // Each of the four horizontal sides gets its own roll at every log from
                // branchStartHeight up.
                if (i >= branchStartHeight) {
                    if (pRandom.m_188501_() <= branchChance) {
                        // Parabolic curve, starts wide ends rounded
                        double percent = (double) (i - branchStartHeight) / (double) (pFreeTreeHeight - branchStartHeight);
                        // percent runs from 0 toward 1, so num runs from -0.5 to just under 1 and
                        // 1 - num² starts at 0.75, peaks at 1 a third of the way up, then falls
                        // toward 0. Example: height 10, start 4 and max 5 give ceil(3.75)=4 at i
                        // 4, 5 at i 6 and ceil(2.1875)=3 at i 9. If start equals the height, the
                        // loop never reaches this division.
                        double num = percent * 1.5 - 0.5;
                        int length = Mth.m_14165_((1 - num * num) * maxBranchLength);
                        // The actual length is drawn between floor(75%) of length and length, so 3
                        // gives 2 or 3; the returned flag is not used here.
                        this.placeBranch(pBlockSetter, pRandom, logPos, direction, trunkProvider, pRandom.m_216332_(Mth.m_14107_(length * 0.75), length), placedBlocks, foliageAttachments);
                    } else {
                        // A failed branch roll still gives this side a chance at a leaf spot
                        // beside the log.
                        this.placeFoliage(pRandom, logPos, direction, placedBlocks, foliageAttachments);
                    }
                }
            }
        }

        // The top attachment, one block above the last log and facing UP, is always added, with no
        // chance roll or claim check.
        foliageAttachments.add(new FoliageAttachment(pPos.m_6630_(pFreeTreeHeight), Direction.UP.m_122411_(), false));

        return foliageAttachments;
    }
}
