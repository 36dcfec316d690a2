/*
 * Tracks each shell's distance to the nearest GEMHEARTS-tagged block through chains of shells, and
 * removes shells that are not persistent once that chain is lost. m_7417_ only schedules work at
 * the shell's own position, m_213897_ stores the result of updateDistance, and m_213898_ drops and
 * removes decaying states.
 */
package us.garlevia.stormward.block.worldgen;

import java.util.OptionalInt;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.tag.StormwardBlockTags;

public class ChrysalisShellBlock extends Block {
    /**
     * Cap of the distance scale. Only a shell at this value can decay.
     */
    public static final int DECAY_DISTANCE = 16;
    public static final IntegerProperty DISTANCE = IntegerProperty.m_61631_("distance", 1, DECAY_DISTANCE);
    public static final BooleanProperty PERSISTENT = BlockStateProperties.f_61447_;

    public ChrysalisShellBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
        // New shells start at the cap and not persistent, so they count as decaying until a
        // distance update lowers the value.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(DISTANCE, DECAY_DISTANCE).m_61124_(PERSISTENT, false));
    }

    @SuppressWarnings("deprecation")
    public boolean m_6724_(BlockState pState) {
        return pState.m_61143_(DISTANCE) == DECAY_DISTANCE && !pState.m_61143_(PERSISTENT);
    }

    @SuppressWarnings("deprecation")
    public void m_213898_(@NotNull BlockState pState, @NotNull ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        // Persistent shells never pass this check, whatever their distance.
        if (decaying(pState)) {
            m_49950_(pState, pLevel, pPos);
            pLevel.m_7471_(pPos, false);
        }
    }

    protected boolean decaying(BlockState pState) {
        return !pState.m_61143_(PERSISTENT) && pState.m_61143_(DISTANCE) == DECAY_DISTANCE;
    }

    public void m_213897_(@NotNull BlockState pState, ServerLevel pLevel, @NotNull BlockPos pPos, @NotNull RandomSource pRandom) {
        // After placement, the stored distance is rewritten only here, since m_7417_ returns its
        // state unchanged.
        pLevel.m_7731_(pPos, updateDistance(pState, pLevel, pPos), 3);
    }

    @SuppressWarnings("deprecation")
    public BlockState m_7417_(@NotNull BlockState pState, @NotNull Direction pFacing, @NotNull BlockState pFacingState, @NotNull LevelAccessor pLevel, @NotNull BlockPos pCurrentPos, @NotNull BlockPos pFacingPos) {
        // Distance through the changed neighbour alone: a gemheart gives 1, a shell at 4 gives 5,
        // and any other block gives 17.
        int distance = getDistanceAt(pFacingState) + 1;
        // Work is skipped only when the neighbour is a gemheart and this shell already holds 1.
        // Every other change schedules a recheck of all six sides, because one neighbour can't
        // show whether another side offers a shorter path.
        if (distance != 1 || pState.m_61143_(DISTANCE) != distance) {
            pLevel.m_186460_(pCurrentPos, this, 1);
        }

        return pState;
    }

    private static BlockState updateDistance(BlockState pState, LevelAccessor pLevel, BlockPos pPos) {
        // Starting at the cap keeps the result within DISTANCE's 1..16 range, because a neighbour
        // with no distance gives 17, which min discards. For example, neighbours at 5 and 3 with
        // the rest unrelated give 4.
        int distance = DECAY_DISTANCE;
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

        for (Direction direction : Direction.values()) {
            mutablePos.m_122159_(pPos, direction);
            distance = Math.min(distance, getDistanceAt(pLevel.m_8055_(mutablePos)) + 1);
            // 1 is the floor (a gemheart's 0 plus one), so no further side can lower it.
            if (distance == 1) {
                break;
            }
        }

        return pState.m_61124_(DISTANCE, distance);
    }

    private static int getDistanceAt(BlockState pNeighbor) {
        return getOptionalDistanceAt(pNeighbor).orElse(DECAY_DISTANCE);
    }

    /**
     * The tag is checked first, so a gemheart reports 0 even if it carries DISTANCE. Blocks with
     * neither give an empty result.
     */
    public static OptionalInt getOptionalDistanceAt(BlockState pState) {
        if (pState.m_204336_(StormwardBlockTags.GEMHEARTS)) {
            return OptionalInt.of(0);
        } else {
            return pState.m_61138_(DISTANCE) ? OptionalInt.of(pState.m_61143_(DISTANCE)) : OptionalInt.empty();
        }
    }

    protected void m_7926_(StateDefinition.@NotNull Builder<Block, BlockState> pBuilder) {
        pBuilder.m_61104_(DISTANCE, PERSISTENT);
    }

    public BlockState m_5573_(@NotNull BlockPlaceContext pContext) {
        // States from this method are persistent and never decay, but their distance is still
        // computed from the surroundings.
        BlockState state = m_49966_().m_61124_(PERSISTENT, true);
        return updateDistance(state, pContext.m_43725_(), pContext.m_8083_());
    }
}
