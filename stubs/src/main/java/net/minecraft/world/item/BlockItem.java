// Stand-in for the host class net.minecraft.world.item.BlockItem.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties p) {
        super(p);
        this.block = block;
    }

    public Block m_40614_() { return block; }
    public Block getBlock() { return m_40614_(); }

    public InteractionResult m_6225_(UseOnContext ctx) { return m_40576_(new BlockPlaceContext(ctx)); }
    public InteractionResult m_40576_(BlockPlaceContext ctx) {
        if (!ctx.m_7059_()) return InteractionResult.FAIL;
        BlockState state = m_5965_(ctx);
        if (state == null) return InteractionResult.FAIL;
        Level level = ctx.m_43725_();
        if (!level.m_7731_(ctx.m_8083_(), state, 11)) return InteractionResult.FAIL;
        Player player = ctx.m_43723_();
        BlockState placed = level.m_8055_(ctx.m_8083_());
        // This call does nothing in the stub, while the game copies the stack's block-entity data
        // into the placed block entity.
        updateCustomBlockEntityTag(ctx.m_8083_(), level, player, ctx.m_43722_(), placed);
        if (placed.m_60734_() == state.m_60734_()) placed.m_60734_().m_6402_(level, ctx.m_8083_(), placed, player, ctx.m_43722_());
        if (player == null || !player.m_150110_().f_35937_) ctx.m_43722_().m_41774_(1);
        // The game also plays the block's place sound and sends a block-place game event before
        // returning, and this stub does neither.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    // What the item does to the block entity it has just placed.
    protected boolean updateCustomBlockEntityTag(net.minecraft.core.BlockPos pos, Level level, Player player, ItemStack stack, BlockState state) { return false; }

    protected BlockState m_5965_(BlockPlaceContext ctx) {
        BlockState state = block.m_5573_(ctx);
        return state != null && canPlace(ctx, state) ? state : null;
    }
    // The state can stand there, and its collision shape is clear of every entity that blocks building (the player too).
    protected boolean canPlace(BlockPlaceContext ctx, BlockState state) {
        Level level = ctx.m_43725_();
        net.minecraft.core.BlockPos pos = ctx.m_8083_();
        Player player = ctx.m_43723_();
        VoxelShape shape = state.m_60742_(level, pos, player == null ? CollisionContext.empty() : CollisionContext.of(player)).m_83216_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        return state.m_60710_(level, pos) && (shape.m_83281_() || level.m_6249_(null, shape.m_83215_(), e -> e.blocksBuilding && !e.isRemoved()
                && Shapes.m_83157_(shape, Shapes.m_83064_(e.m_20191_()), BooleanOp.AND)).isEmpty());
    }
    public String m_5524_() { return block.m_7705_(); }
}
