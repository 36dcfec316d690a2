// Stand-in for the host class net.minecraft.world.SimpleContainer.
package net.minecraft.world;

import java.util.Arrays;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final int size;
    private final ItemStack[] items;

    public SimpleContainer(int size) { this.size = size; this.items = new ItemStack[size]; Arrays.fill(items, ItemStack.f_41583_); }
    public SimpleContainer(ItemStack... stacks) { this.size = stacks.length; this.items = stacks.clone(); }

    public int m_6643_() { return getContainerSize(); }
    public int getContainerSize() { return size; }
    public ItemStack m_8020_(int i) { return getItem(i); }
    public ItemStack getItem(int i) { return i >= 0 && i < size ? items[i] : ItemStack.f_41583_; }
    public void m_6836_(int i, ItemStack s) { setItem(i, s); }
    /**
     * Ignores out-of-range slots, keeps oversized counts and skips setChanged, while the game
     * throws, caps the count and marks the container changed.
     */
    public void setItem(int i, ItemStack s) { if (i >= 0 && i < size) items[i] = s; }
    public ItemStack m_7407_(int i, int n) { return removeItem(i, n); }
    public ItemStack removeItem(int i, int n) { ItemStack s = getItem(i); return s.m_41619_() ? ItemStack.f_41583_ : s.m_41620_(n); }
    public ItemStack m_8016_(int i) { return removeItemNoUpdate(i); }
    public ItemStack removeItemNoUpdate(int i) { ItemStack s = getItem(i); setItem(i, ItemStack.f_41583_); return s; }
    public boolean m_7983_() { return isEmpty(); }
    public boolean isEmpty() { for (ItemStack s : items) if (!s.m_41619_()) return false; return true; }
    public void m_6211_() { clearContent(); }
    public void clearContent() { Arrays.fill(items, ItemStack.f_41583_); }
    public void m_6596_() { setChanged(); }
    /**
     * Does nothing here, while the game notifies its registered listeners.
     */
    public void setChanged() { }
    public boolean m_6542_(Player p) { return stillValid(p); }
    public boolean stillValid(Player p) { return true; }
}
