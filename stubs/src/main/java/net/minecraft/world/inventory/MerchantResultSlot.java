// Stand-in for the host class net.minecraft.world.inventory.MerchantResultSlot.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;

public class MerchantResultSlot extends Slot {
    private final MerchantContainer slots;
    private final Player player;
    private final Merchant merchant;
    private int removeCount;

    public MerchantResultSlot(Player player, Merchant merchant, MerchantContainer slots, int slot, int x, int y) {
        super(slots, slot, x, y);
        this.player = player;
        this.merchant = merchant;
        this.slots = slots;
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

    protected void m_5845_(ItemStack stack) {
        if (player != null && removeCount > 0) stack.m_41678_(player.m_9236_(), player, removeCount);
        removeCount = 0;
    }

    public void m_142406_(Player player, ItemStack stack) {
        m_5845_(stack);
        MerchantOffer offer = slots.m_40025_();
        if (offer != null) {
            ItemStack a = slots.m_8020_(0);
            ItemStack b = slots.m_8020_(1);
            if (offer.m_45361_(a, b) || offer.m_45361_(b, a)) {
                // Unlike the game, the trade is not counted in the player's traded-with-villager
                // statistic here.
                merchant.m_6996_(offer);
                slots.m_6836_(0, a);
                slots.m_6836_(1, b);
            }
            merchant.m_6621_(merchant.m_7809_() + offer.m_45379_());
        }
    }
}
