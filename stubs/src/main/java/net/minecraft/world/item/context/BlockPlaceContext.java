// Stand-in for the host class net.minecraft.world.item.context.BlockPlaceContext.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    protected boolean f_43628_ = true;

    public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) { this(null, player, hand, stack, hit); }

    public BlockPlaceContext(UseOnContext ctx) { this(ctx.m_43725_(), ctx.m_43723_(), ctx.m_43724_(), ctx.m_43722_(), ctx.m_43718_()); }

    public BlockPlaceContext(Level level, Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
        super(level, player, hand, stack, hit);
    }

    public BlockPos m_8083_() { return super.m_8083_(); }
    public boolean m_7059_() { return f_43628_; }
    public boolean m_7058_() { return f_43628_; }
    public Direction m_7820_() { return null; }
    public Direction[] m_6232_() { return new Direction[0]; }
}
