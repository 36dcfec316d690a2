/*
 * Defines a thin chain block that forms part of an ascender line, with a full or half height
 * selected by the SHORT property. When a player breaks it or an explosion removes it, it calls the
 * shared onWillDestroy, which drops one winch item and clears the rest of the line. The block
 * cannot be pushed by pistons and gives no loot of its own from explosions.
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;

public class AscenderChainBlock extends Block implements IAscenderBlock {
    public static final BooleanProperty SHORT = BlockStateProperties.f_61449_;
    /**
     * A 3-pixel-wide centred column of full height; AABB_SHORT is the same column cut to half
     * height.
     */
    protected static final VoxelShape AABB = Block.m_49796_(6.5F, 0.0F, 6.5F, 9.5F, 16.0F, 9.5F);
    protected static final VoxelShape AABB_SHORT = Block.m_49796_(6.5F, 0.0F, 6.5F, 9.5F, 8.0F, 9.5F);

    public AscenderChainBlock(Properties properties) {
        // PushReaction.BLOCK stops pistons from moving single pieces out of a line.
        super(properties.m_278166_(PushReaction.BLOCK));
        // New chains start at full height.
        m_49959_(f_49792_.m_61090_().m_61124_(SHORT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SHORT);
    }

    @Override
    @NotNull
    public VoxelShape m_5940_(BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull CollisionContext context) {
        return state.m_61143_(SHORT) ? AABB_SHORT : AABB;
    }

    @Override
    public boolean m_7357_(@NotNull BlockState state, @NotNull BlockGetter level, @NotNull BlockPos pos, @NotNull PathComputationType type) {
        // Mobs never path through a chain.
        return false;
    }

    @Override
    public void m_5707_(@NotNull Level level, @NotNull BlockPos pos, @NotNull BlockState state, @NotNull Player player) {
        // Line cleanup runs before the default break handling.
        onWillDestroy(level, pos, state, player);
        super.m_5707_(level, pos, state, player);
    }

    @Override
    public void m_6240_(@NotNull Level level, @NotNull Player player, @NotNull BlockPos pos, @NotNull BlockState state, @Nullable BlockEntity te, @NotNull ItemStack stack) {
        // The default drop logic receives the default state of Blocks.f_50016_ in place of this
        // chain's state, so the chain yields no loot; the winch item comes from onWillDestroy.
        super.m_6240_(level, player, pos, getPlayerDestroyState(), te, stack);
    }

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        // A null player makes onWillDestroy always drop the winch item.
        onWillDestroy(level, pos, state, null);
        super.onBlockExploded(state, level, pos, explosion);
    }

    @Override
    public boolean canDropFromExplosion(BlockState state, BlockGetter level, BlockPos pos, Explosion explosion) {
        // Explosions add no normal drops; the one item comes from onWillDestroy.
        return false;
    }
}
