// Stand-in for the host class net.minecraft.world.item.RecordItem: a music disc.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.JukeboxBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class RecordItem extends Item {
    public RecordItem(Item.Properties p) {
        super(p);
    }

    /** Used on an empty jukebox: the disc goes in and starts playing. */
    public InteractionResult m_6225_(UseOnContext ctx) {
        Level level = ctx.m_43725_();
        BlockPos pos = ctx.m_8083_();
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50131_) || !(level.m_7702_(pos) instanceof JukeboxBlockEntity jukebox) || !jukebox.m_272036_().m_41619_()) {
            return InteractionResult.PASS;
        }
        if (!level.f_46443_) {
            // No play-record statistic is awarded to the player, unlike the game's disc.
            jukebox.m_272287_(ctx.m_43722_().m_41620_(1));
            level.m_220407_(GameEvent.f_157792_, pos, GameEvent.Context.m_223719_(ctx.m_43723_(), state));
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
