/*
 * A log that, when replaced or removed, walks every chain of branches connected to it and
 * schedules each branch's tick. Branches farther from the log get longer delays, so a felled trunk
 * sheds its branches outward over time.
 */
package us.garlevia.stormward.block.worldgen.wood;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;

public class MarkelLogBlock extends StormwardLogBlock {
    public MarkelLogBlock(BlockBehaviour.Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_6810_(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pNewState, boolean pIsMoving) {
        // The parent's removal handling runs first. Then all six directions are checked for
        // attached branches.
        super.m_6810_(pState, pLevel, pPos, pNewState, pIsMoving);

        for (Direction direction : Direction.values()) {
            // Branches touching the log directly start at tick 0, so they are scheduled with no
            // delay.
            removeBranch(pLevel, pPos, direction, 0);
        }
    }

    // Follows connected branches outward and schedules their removal, later the further they are from the log.
    protected void removeBranch(Level level, BlockPos logPos, Direction dirToBranch, int tick) {
        removeBranch(level, logPos, dirToBranch, tick, new HashSet<>());
    }

    /**
     * visited is shared across the whole walk from one direction. It stops branches that loop back
     * to each other from being scheduled twice or recursing forever.
     */
    private void removeBranch(Level level, BlockPos logPos, Direction dirToBranch, int tick, Set<BlockPos> visited) {
        BlockPos branchPos = logPos.m_121945_(dirToBranch);
        BlockState branchBlock = level.m_8055_(branchPos);
        Direction oppositeDir = dirToBranch.m_122424_();
        // A neighbour is followed only if it is a branch, its flag points back toward the block
        // just left, and it was not already visited. Set.add returns false on a repeat.
        if (branchBlock.m_60713_(StormwardBlocks.MARKEL_BRANCH.get()) && branchBlock.m_61143_(PipeBlock.f_55154_.get(oppositeDir)) && visited.add(branchPos)) {
            for (Direction branchConnection : Direction.values()) {
                // The connection leading back the way we came is skipped. Every other set flag is
                // followed one hop further.
                if (branchConnection != oppositeDir && branchBlock.m_61143_(PipeBlock.f_55154_.get(branchConnection))) {
                    removeBranch(level, branchPos, branchConnection, tick + 1, visited);
                }
            }
            // The delay is 5 ticks per hop from the log: 0 for a direct branch, 5 for the next, 10
            // after that. Deeper branches are scheduled first, but they still fire later.
            level.m_186460_(branchPos, branchBlock.m_60734_(), 5 * tick);
        }
    }
}
