/*
 * Supplies the shared destruction rules for the chain, winch and counterweight blocks. On the
 * server, onWillDestroy drops one winch item (unless a player is given and player.m_7500_() is
 * true), then clears the line up to the winch and down to the counterweight. getPlayerDestroyState
 * supplies the state these blocks hand to the default drop logic so that they add no loot of their
 * own.
 */
package us.garlevia.stormward.block.ascender;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;

public interface IAscenderBlock {
    default void onWillDestroy(Level level, @NotNull BlockPos pos, @NotNull BlockState state, Player player) {
        if (!level.f_46443_) {
            if (player == null || !player.m_7500_()) {
                // The line yields exactly one winch item, whichever piece was broken.
                Block.m_49840_(level, pos, new ItemStack(StormwardBlocks.ASCENDER_WINCH.get()));
            }

            destroyAscenderLine(level, pos, Direction.UP, StormwardBlocks.ASCENDER_WINCH.get());
            destroyAscenderLine(level, pos, Direction.DOWN, StormwardBlocks.ASCENDER_COUNTERWEIGHT.get());
        }
    }

    default void destroyAscenderLine(Level level, BlockPos pos, Direction dir, Block terminatingBlock) {
        // The walk starts at pos itself. Breaking a chain at y=10, with a chain at 11 and the
        // winch at 12, removes 11 and then 12 before stopping on the winch.
        BlockPos.MutableBlockPos posMutable = pos.m_122032_();
        BlockState state = level.m_8055_(posMutable);

        // If the starting block is already the terminating block, nothing past it in that
        // direction is removed.
        while (!state.m_60713_(terminatingBlock)) {
            state = level.m_8055_(posMutable.m_122173_(dir));

            // Stops at the first non-ascender block, so a broken line does not clear anything
            // beyond the gap.
            if (!isAscenderBlock(state))
                break;

            // Removed without drops, so the single winch item above stays the only loot.
            level.m_46961_(posMutable, false);
        }
    }

    default boolean isAscenderBlock(BlockState state) {
        return state.m_60713_(StormwardBlocks.ASCENDER_CHAIN.get()) || state.m_60713_(StormwardBlocks.ASCENDER_WINCH.get()) || state.m_60713_(StormwardBlocks.ASCENDER_COUNTERWEIGHT.get());
    }

    default BlockState getPlayerDestroyState() {
        return Blocks.f_50016_.m_49966_();
    }
}
