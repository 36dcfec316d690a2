// Stand-in for the host class net.minecraft.world.inventory.Slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final int slot;
    public final Container f_40218_;
    public int f_40219_;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int slot, int x, int y) {
        this.f_40218_ = container;
        this.slot = slot;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public void m_40234_(ItemStack oldStack, ItemStack newStack) {
        int i = newStack.m_41613_() - oldStack.m_41613_();
        if (i > 0) m_7169_(newStack, i);
    }

    protected void m_7169_(ItemStack stack, int amount) { }
    protected void m_6405_(int amount) { }
    protected void m_5845_(ItemStack stack) { }

    public void m_142406_(Player player, ItemStack stack) { m_6654_(); }
    public boolean m_5857_(ItemStack stack) { return true; }
    public ItemStack m_7993_() { return f_40218_.m_8020_(slot); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
    public void m_269060_(ItemStack stack) { m_5852_(stack); }
    public void m_5852_(ItemStack stack) { f_40218_.m_6836_(slot, stack); m_6654_(); }
    public void m_6654_() { f_40218_.m_6596_(); }
    public int m_6641_() { return f_40218_.m_6893_(); }
    public int m_5866_(ItemStack stack) { return Math.min(m_6641_(), stack.m_41741_()); }
    public ItemStack m_6201_(int amount) { return f_40218_.m_7407_(slot, amount); }
    public boolean m_8010_(Player player) { return true; }
    public boolean m_6659_() { return true; }
    public int getSlotIndex() { return slot; }
    public int m_150661_() { return slot; }
    public boolean isSameInventory(Slot other) { return other.f_40218_ == f_40218_; }

    public ItemStack m_150659_(ItemStack stack) { return m_150656_(stack, stack.m_41613_()); }

    public ItemStack m_150656_(ItemStack stack, int amount) {
        if (!stack.m_41619_() && m_5857_(stack)) {
            ItemStack current = m_7993_();
            int n = Math.min(Math.min(amount, stack.m_41613_()), m_5866_(stack) - current.m_41613_());
            if (current.m_41619_()) {
                m_269060_(stack.m_41620_(n));
            } else if (ItemStack.m_150942_(current, stack)) {
                stack.m_41774_(n);
                current.m_41769_(n);
                m_269060_(current);
            }
        }
        return stack;
    }
}
