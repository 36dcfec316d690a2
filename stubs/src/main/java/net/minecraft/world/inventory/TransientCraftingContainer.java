// Stand-in for the host class net.minecraft.world.inventory.TransientCraftingContainer.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.StackedContents;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
    private final List<ItemStack> items;
    private final int width;
    private final int height;
    private final AbstractContainerMenu menu;

    public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
        this.items = new ArrayList<>(Collections.nCopies(width * height, ItemStack.EMPTY));
        this.menu = menu;
        this.width = width;
        this.height = height;
    }

    public int m_6643_() { return items.size(); }
    public boolean m_7983_() { for (ItemStack s : items) if (!s.m_41619_()) return false; return true; }
    public ItemStack m_8020_(int slot) { return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY; }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(items, slot); }
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack s = ContainerHelper.m_18969_(items, slot, amount);
        if (!s.m_41619_()) menu.m_6199_(this);
        return s;
    }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); menu.m_6199_(this); }
    public void m_6596_() { }
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { Collections.fill(items, ItemStack.EMPTY); }
    public int m_39346_() { return height; }
    public int m_39347_() { return width; }
    public List<ItemStack> m_280657_() { return List.copyOf(items); }
    /**
     * Empty here, while the game's container adds each grid stack to the given contents, so
     * nothing in the grid is counted.
     */
    public void m_5809_(StackedContents contents) { }
}
