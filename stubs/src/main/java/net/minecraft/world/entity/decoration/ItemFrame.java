// Stand-in for the host class net.minecraft.world.entity.decoration.ItemFrame.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends HangingEntity {
    private ItemStack item = ItemStack.f_41583_;
    private int rotation;

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }

    /** A frame hung on the face of the block behind pos that looks towards direction, flat against it. */
    public ItemFrame(Level level, BlockPos pos, Direction direction) {
        super(EntityType.ITEM_FRAME, level, pos);
        this.f_31699_ = direction;
        setPos(pos.getX() + 0.5 - direction.m_122429_() * 0.46875, pos.getY() + 0.5 - direction.getStepY() * 0.46875, pos.getZ() + 0.5 - direction.m_122431_() * 0.46875);
    }

    public ItemStack m_31822_() { return getItem(); }
    public ItemStack getItem() { return item; }
    public void m_31805_(ItemStack s) { setItem(s); }
    public void setItem(ItemStack s) { item = s; }
    public int m_31823_() { return getRotation(); }
    public int getRotation() { return rotation; }
    public void m_31770_(int r) { setRotation(r); }
    public void setRotation(int r) { rotation = r % 8; }

    /** A player's use: an empty frame takes one of the held item; a full one turns what it holds. */
    @Override
    public InteractionResult interact(Player player, InteractionHand hand) {
        ItemStack held = player.m_21120_(hand);
        if (level().isClientSide) return item.m_41619_() && held.m_41619_() ? InteractionResult.PASS : InteractionResult.SUCCESS;
        if (item.m_41619_()) {
            if (held.m_41619_()) return InteractionResult.PASS;
            setItem(held.m_255036_(1));
            if (!player.m_150110_().f_35937_) held.m_41774_(1);
        } else {
            setRotation(rotation + 1);
        }
        return InteractionResult.CONSUME;
    }
}
