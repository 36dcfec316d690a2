/*
 * Generates a tree whose trunk starts raised above the given base and stands on branching roots
 * that run out in the four horizontal directions and then down. The trunk method samples a root
 * height, lifts the start by it, grows one recursive root per direction through placeRoot, then
 * passes the raised start to the parent's placeTrunkWithoutDirt. One set of positions is shared by
 * every root of a tree, so no root reuses a spot another root has taken.
 */
package us.garlevia.stormward.worldgen.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelSimulatedReader;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;
import net.minecraft.world.level.levelgen.feature.trunkplacers.TrunkPlacerType;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.worldgen.wood.MarkelLogBlock;
import us.garlevia.stormward.worldgen.provider.ThreeStateProvider;

public class PurelakeMarkelTrunkPlacer extends MarkelTrunkPlacer {

    /**
     * Group order must match the constructor's parameter order, since apply passes the decoded
     * values by position; the first three read height fields kept by the parent placer.
     */
    public static final Codec<PurelakeMarkelTrunkPlacer> CODEC = RecordCodecBuilder.create((instance) -> {
        return instance.group(Codec.intRange(0, 32).fieldOf(
        "base_height").forGetter((placer) -> {
            return placer.f_70263_;
        }), Codec.intRange(0, 24).fieldOf(
        "height_rand_a").forGetter((placer) -> {
            return placer.f_70264_;
        }), Codec.intRange(0, 24).fieldOf(
        "height_rand_b").forGetter((placer) -> {
            return placer.f_70265_;
        }), Codec.floatRange(0f, 1f).fieldOf("branch_height_percent").forGetter(getter -> getter.branchHeightPercent),
              Codec.floatRange(0f, 1f).fieldOf("branch_length_percent").forGetter(getter -> getter.branchLengthPercent),
              Codec.floatRange(0f, 1f).fieldOf("branch_chance").forGetter(getter -> getter.branchChance),
              Codec.floatRange(0f, 1f).fieldOf("sub_branch_chance").forGetter(getter -> getter.subBranchChance),
              Codec.floatRange(0f, 1f).fieldOf("foliage_chance").forGetter(getter -> getter.foliageChance),
              Codec.floatRange(0f, 1f).fieldOf("root_chance").forGetter(getter -> getter.rootChance),
              Codec.floatRange(0f, 1f).fieldOf("small_chance").forGetter(getter -> getter.smallChance),
              IntProvider.f_146531_.fieldOf("root_length").forGetter(getter -> getter.rootLength),
              IntProvider.f_146531_.fieldOf("root_height").forGetter(getter -> getter.rootHeight)
        ).apply(instance, PurelakeMarkelTrunkPlacer::new);
    });

    /**
     * Per-side chance that a root with length above one sprouts a small branch turned clockwise or
     * counter-clockwise from its direction.
     */
    protected final float rootChance;
    /**
     * Chance that a root starts small, and that a large root turns small at each straight step;
     * once small, a root's continuations stay small.
     */
    protected final float smallChance;
    /**
     * Sampled once per direction; a sample of L gives L straight blocks, and a sample of 0 or 1
     * gives one block.
     */
    protected final IntProvider rootLength;
    /**
     * Sampled once per tree and used both as the trunk's lift and as how far each root tip
     * descends, so unblocked tips reach the original base level.
     */
    protected final IntProvider rootHeight;

    public PurelakeMarkelTrunkPlacer(int pBaseHeight, int pHeightRandA, int pHeightRandB, float pBranchHeightPercent, float pBranchLengthPercent, float pBranchChance, float pSubBranchChance, float pFoliageChance, float pRootChance, float pSmallChance, IntProvider pRootLength, IntProvider pRootHeight) {
        super(pBaseHeight, pHeightRandA, pHeightRandB, pBranchHeightPercent, pBranchLengthPercent, pBranchChance, pSubBranchChance, pFoliageChance);
        this.rootChance = pRootChance;
        this.smallChance = pSmallChance;
        this.rootLength = pRootLength;
        this.rootHeight = pRootHeight;
    }

    @Override
    protected @NotNull TrunkPlacerType<?> m_7362_() {
        return StormwardTrunkPlacers.PURELAKE_MARKEL.get();
    }

    /**
     * Places one block beside pPos in pDirection, or returns false and places nothing if this tree
     * already used that spot. Its continuation, branches and downward tip are placed first, so its
     * own state can then join them: small roots add a connection for each placed neighbour, and
     * large roots switch to the third state where the run turns small or bends down.
     */
    protected boolean placeRoot(@NotNull BiConsumer<BlockPos, BlockState> pBlockSetter,
                                @NotNull RandomSource pRandom, BlockPos pPos,
                                Direction pDirection, ThreeStateProvider trunkProvider,
                                int pLength, int pHeight, boolean pSmall, Set<BlockPos> pPlacedBlocks) {
        BlockPos rootPos = pPos.m_121945_(pDirection);
        if (pPlacedBlocks.contains(rootPos))
            return false;
        pPlacedBlocks.add(rootPos);
        BlockState rootState;
        if (pSmall) {
            rootState = trunkProvider.getSecondState(pRandom, rootPos)
                    .m_61124_(PipeBlock.f_55154_.get(pDirection.m_122424_()), true);
        } else {
            rootState = trunkProvider.getFirstState(pRandom, rootPos)
                    .m_61124_(MarkelLogBlock.f_55923_, pDirection.m_122434_());
        }
        if (pLength > 0) {
            boolean newSmall = pSmall || pRandom.m_188501_() < smallChance;
            if (placeRoot(pBlockSetter, pRandom, rootPos, pDirection, trunkProvider, pLength - 1, pHeight, newSmall, pPlacedBlocks)) {
                if (pSmall) {
                    rootState = rootState.m_61124_(PipeBlock.f_55154_.get(pDirection), true);
                } else if (newSmall) {
                    rootState = trunkProvider.getThirdState(pRandom, rootPos);
                }
            } else {
                // A blocked run ends here, so this block skips branching and becomes the tip that
                // descends.
                pLength = 0;
            }
        }
        // Example: a length sample of 3 gives 2 here, which allows branches of length 1; the next
        // block gets 1 and cannot branch, and the third gets 0 and becomes the tip.
        if (pLength > 1) {
            // Side branches are always small; a large parent keeps its log state when one is
            // placed.
            if (pRandom.m_188501_() < rootChance && placeRoot(pBlockSetter, pRandom, rootPos, pDirection.m_122427_(), trunkProvider, pLength - 1, pHeight, true, pPlacedBlocks)) {
                if (pSmall) {
                    rootState = rootState.m_61124_(PipeBlock.f_55154_.get(pDirection.m_122427_()), true);
                }
            }
            if (pRandom.m_188501_() < rootChance && placeRoot(pBlockSetter, pRandom, rootPos, pDirection.m_122428_(), trunkProvider, pLength - 1, pHeight, true, pPlacedBlocks)) {
                if (pSmall) {
                    rootState = rootState.m_61124_(PipeBlock.f_55154_.get(pDirection.m_122428_()), true);
                }
            }
        }
        // Tips recurse straight down with length zero until pHeight runs out or a used spot is
        // hit; blocks that are already travelling down stay logs.
        if (pLength <= 0) {
            if (pHeight > 0 && placeRoot(pBlockSetter, pRandom, rootPos, Direction.DOWN, trunkProvider, 0, pHeight - 1, pSmall, pPlacedBlocks)) {
                if (!pSmall && pDirection != Direction.DOWN) {
                    rootState = trunkProvider.getThirdState(pRandom, rootPos);
                }
            }
            if (pSmall) {
                rootState = rootState.m_61124_(PipeBlock.f_55154_.get(Direction.DOWN), true);
            }
        }
        pBlockSetter.accept(rootPos, rootState);
        return true;
    }

    @Override
    public @NotNull List<FoliagePlacer.FoliageAttachment> m_213934_(@NotNull LevelSimulatedReader pLevel, @NotNull BiConsumer<BlockPos, BlockState> pBlockSetter,
                                                      @NotNull RandomSource pRandom, int pFreeTreeHeight, @NotNull BlockPos pPos, @NotNull TreeConfiguration pConfig) {
        // The cast throws unless the trunk provider is a ThreeStateProvider; its first state
        // serves large roots, the second small ones, and the third the joins and the trunk's start
        // block.
        ThreeStateProvider trunkProvider = (ThreeStateProvider) pConfig.f_68185_;
        int height = rootHeight.m_214085_(pRandom);
        // Example: a height sample of 2 starts the trunk two blocks above pPos, and each root tip
        // may then descend two blocks, back to pPos's level.
        BlockPos startPos = pPos.m_6630_(height);
        Set<BlockPos> placedBlocks = new HashSet<>();
        pBlockSetter.accept(startPos, trunkProvider.getThirdState(pRandom, startPos));
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            placeRoot(pBlockSetter, pRandom, startPos, direction, trunkProvider, rootLength.m_214085_(pRandom) - 1, height, pRandom.m_188500_() < smallChance, placedBlocks);
        }
        return placeTrunkWithoutDirt(pLevel, pBlockSetter, pRandom, pFreeTreeHeight, startPos, pConfig);
    }
}
