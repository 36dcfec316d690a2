// Stand-in for the host class net.minecraft.world.item.ItemFrameItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class ItemFrameItem extends Item {
    public ItemFrameItem(Item.Properties p) { super(p); }

    /** Hangs a frame on the clicked face of the block and uses one item. */
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        Direction face = ctx.m_43719_();
        BlockPos pos = ctx.m_8083_().relative(face);
        ItemFrame frame = new ItemFrame(level, pos, face);
        if (!frame.m_7088_()) return InteractionResult.CONSUME;
        if (!level.f_46443_) level.m_7967_(frame);
        ctx.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
