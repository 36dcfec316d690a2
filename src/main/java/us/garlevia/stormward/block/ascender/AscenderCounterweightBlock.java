/*
 * Defines the counterweight block at the bottom end of an ascender line. Its shape combines the
 * chain column with a wide lower box. Breaking or blowing it up runs the same line cleanup as the
 * chain, and it cannot be pushed by pistons.
 */
package us.garlevia.stormward.block.ascender;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class AscenderCounterweightBlock extends Block implements IAscenderBlock {
    /**
     * Chain column joined with a 12-by-12 box, 12 pixels tall, so the weight hangs on the chain.
     */
    protected static final VoxelShape AABB = Shapes.m_83110_(AscenderChainBlock.AABB, Block.m_49796_(2, 0, 2, 14, 12, 14));

    public AscenderCounterweightBlock(Properties properties) {
        super(properties.m_278166_(PushReaction.BLOCK));
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return AABB;
    }

    @Override
    public boolean m_7357_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull PathComputationType type) {
        // Excluded from mob pathfinding.
        return false;
    }

    @Override
    public void m_5707_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
        // Cleanup walks the line upward toward the winch from here; the downward walk stops at
        // once, because this block is the counterweight it looks for.
        onWillDestroy(level, pos, state, player);
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6240_(@NotNull Level level, @NotNull Player player, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable BlockEntity te, @NotNull ItemStack stack) {
        // The default state of Blocks.f_50016_ is passed so the default drops give nothing;
        // onWillDestroy supplies the winch item.
        super.m_6240_(level, player, pos, getPlayerDestroyState(), te, stack);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        // With no player, the winch item is always dropped.
        onWillDestroy(level, pos, state, null);
        super.onBlockExploded(state, level, pos, explosion);
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        // Explosion loot is suppressed so only the onWillDestroy drop appears.
        return false;
    }
}
