// Stand-in for the host class net.minecraft.world.inventory.MerchantContainer.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantContainer implements Container {
    private final Merchant merchant;
    private final List<ItemStack> itemStacks = new ArrayList<>(Collections.nCopies(3, ItemStack.EMPTY));
    private MerchantOffer activeOffer;
    private int selectionHint;
    private int futureXp;

    public MerchantContainer(Merchant merchant) { this.merchant = merchant; }

    public int m_6643_() { return itemStacks.size(); }
    public boolean m_7983_() { for (ItemStack s : itemStacks) if (!s.m_41619_()) return false; return true; }
    public ItemStack m_8020_(int slot) { return itemStacks.get(slot); }
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack s = itemStacks.get(slot);
        if (slot == 2 && !s.m_41619_()) return ContainerHelper.m_18969_(itemStacks, slot, s.m_41613_());
        ItemStack r = ContainerHelper.m_18969_(itemStacks, slot, amount);
        if (!r.m_41619_() && slot != 2) m_40010_();
        return r;
    }
    public ItemStack m_8016_(int slot) { return ContainerHelper.m_18966_(itemStacks, slot); }
    public void m_6836_(int slot, ItemStack stack) {
        itemStacks.set(slot, stack);
        if (!stack.m_41619_() && stack.m_41613_() > m_6893_()) stack.m_41764_(m_6893_());
        if (slot != 2) m_40010_();
    }
    public boolean m_6542_(Player player) { return merchant.m_7962_() == player; }
    public void m_6596_() { m_40010_(); }
    public void m_6211_() { Collections.fill(itemStacks, ItemStack.EMPTY); }

    public void m_40010_() {
        activeOffer = null;
        ItemStack a = itemStacks.get(0).m_41619_() ? itemStacks.get(1) : itemStacks.get(0);
        ItemStack b = itemStacks.get(0).m_41619_() ? ItemStack.EMPTY : itemStacks.get(1);
        if (a.m_41619_()) { m_6836_result(ItemStack.EMPTY); futureXp = 0; return; }
        MerchantOffers offers = merchant.m_6616_();
        if (selectionHint >= 0 && selectionHint < offers.size()) {
            MerchantOffer o = offers.get(selectionHint);
            if (!o.m_45380_() && (o.m_45355_(a, b) || o.m_45355_(b, a))) activeOffer = o;
        }
        if (activeOffer == null) {
            for (MerchantOffer o : offers) if (!o.m_45380_() && (o.m_45355_(a, b) || o.m_45355_(b, a))) { activeOffer = o; break; }
        }
        if (activeOffer != null) { m_6836_result(activeOffer.m_45370_()); futureXp = activeOffer.m_45379_(); }
        else { m_6836_result(ItemStack.EMPTY); futureXp = 0; }
        merchant.m_7713_(m_8020_(2));
    }

    private void m_6836_result(ItemStack s) { itemStacks.set(2, s); }

    public MerchantOffer m_40025_() { return activeOffer; }
    public void m_40020_(int hint) { selectionHint = hint; m_40010_(); }
    public int m_40026_() { return futureXp; }
}
