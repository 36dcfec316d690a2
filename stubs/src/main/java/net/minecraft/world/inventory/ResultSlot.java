// Stand-in for the host class net.minecraft.world.inventory.ResultSlot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ResultSlot extends Slot {
    private final CraftingContainer f_40162_;
    private final Player f_40163_;
    private int removeCount;

    public ResultSlot(Player player, CraftingContainer craftSlots, Container container, int slot, int x, int y) {
        super(container, slot, x, y);
        this.f_40163_ = player;
        this.f_40162_ = craftSlots;
    }

    public boolean m_5857_(ItemStack stack) { return false; }

    public ItemStack m_6201_(int amount) {
        if (m_6657_()) removeCount += Math.min(amount, m_7993_().m_41613_());
        return super.m_6201_(amount);
    }

    protected void m_7169_(ItemStack stack, int amount) {
        removeCount += amount;
        m_5845_(stack);
    }

    protected void m_6405_(int amount) { removeCount += amount; }

    protected void m_5845_(ItemStack stack) {
        if (removeCount > 0) stack.m_41678_(f_40163_.m_9236_(), f_40163_, removeCount);
        net.minecraftforge.event.ForgeEventFactory.firePlayerCraftingEvent(f_40163_, stack, f_40162_);
        removeCount = 0;
    }

    public void m_142406_(Player player, ItemStack stack) {
        m_5845_(stack);
        // Unlike the game, taking the result here uses up no ingredient in the grid and returns no
        // leftover items.
        super.m_142406_(player, stack);
    }
}
