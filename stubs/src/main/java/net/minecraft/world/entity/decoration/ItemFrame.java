// Stand-in for the host class net.minecraft.world.entity.decoration.ItemFrame.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemFrame extends HangingEntity {
    private ItemStack item = ItemStack.f_41583_;
    private int rotation;

    public ItemFrame(EntityType<? extends ItemFrame> type, Level level) { super(type, level); }

    public ItemStack m_31822_() { return getItem(); }
    public ItemStack getItem() { return item; }
    public void m_31805_(ItemStack s) { setItem(s); }
    public void setItem(ItemStack s) { item = s; }
    public int m_31823_() { return getRotation(); }
    public int getRotation() { return rotation; }
    public void m_31770_(int r) { setRotation(r); }
    public void setRotation(int r) { rotation = r % 8; }
}
