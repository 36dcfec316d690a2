// Stand-in for the host class net.minecraft.world.level.block.entity.JukeboxBlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

public class JukeboxBlockEntity extends BlockEntity {
    private ItemStack record = ItemStack.f_41583_;

    public JukeboxBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.f_58930_, pos, state);
    }

    public ItemStack m_272036_() { return record; }
    public ItemStack getFirstItem() { return m_272036_(); }
    /** Takes the record and starts playing it; taking it out stops the music. */
    public void m_272287_(ItemStack stack) {
        // Any stack is taken, not just music discs, and the block state is left as is, unlike the
        // game.
        this.record = stack;
        m_6596_();
        if (f_58857_ != null && !stack.m_41619_()) f_58857_.m_220407_(GameEvent.f_238690_, f_58858_, GameEvent.Context.m_223722_(m_58900_()));
    }
    public ItemStack m_272108_() {
        ItemStack r = record;
        record = ItemStack.f_41583_;
        m_6596_();
        if (f_58857_ != null && !r.m_41619_()) f_58857_.m_220407_(GameEvent.f_238649_, f_58858_, GameEvent.Context.m_223722_(m_58900_()));
        return r;
    }
}
