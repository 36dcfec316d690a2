// Stand-in for the host class net.minecraft.world.inventory.MerchantMenu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffers;

public class MerchantMenu extends AbstractContainerMenu {
    private final Merchant trader;
    private final MerchantContainer tradeContainer;
    private int merchantLevel;
    private boolean showProgressBar;
    private boolean canRestock;

    public MerchantMenu(int id, Inventory inventory) { this(id, inventory, new net.minecraft.world.entity.npc.ClientSideMerchant(inventory.f_35978_)); }

    public MerchantMenu(int id, Inventory inventory, Merchant trader) {
        super(MenuType.f_39971_, id);
        this.trader = trader;
        this.tradeContainer = new MerchantContainer(trader);
        m_38897_(new Slot(tradeContainer, 0, 136, 37));
        m_38897_(new Slot(tradeContainer, 1, 162, 37));
        m_38897_(new MerchantResultSlot(inventory.f_35978_, trader, tradeContainer, 2, 220, 37));
        for (int i = 0; i < 3; ++i) for (int j = 0; j < 9; ++j) m_38897_(new Slot(inventory, j + i * 9 + 9, 108 + j * 18, 84 + i * 18));
        for (int k = 0; k < 9; ++k) m_38897_(new Slot(inventory, k, 108 + k * 18, 142));
    }

    public void m_40063_(int index) { tradeContainer.m_40020_(index); }
    public void m_6199_(net.minecraft.world.Container container) { tradeContainer.m_40010_(); super.m_6199_(container); }
    public boolean m_6875_(Player player) { return trader.m_7962_() == player; }
    public int m_40065_() { return trader.m_7809_(); }
    public int m_40068_() { return tradeContainer.m_40026_(); }
    public void m_40066_(int xp) { trader.m_6621_(xp); }
    public int m_40071_() { return merchantLevel; }
    public void m_40069_(int level) { merchantLevel = level; }
    public void m_40058_(boolean show) { showProgressBar = show; }
    public boolean m_40076_() { return showProgressBar; }
    public void m_40062_(boolean b) { canRestock = b; }
    public boolean m_40074_() { return canRestock; }
    public MerchantOffers m_40075_() { return trader.m_6616_(); }
    public void m_40046_(MerchantOffers offers) { trader.m_6255_(offers); }
    // A trade picked in the screen: what lies in the payment slots goes back to the inventory, then the offer's costs are
    // moved from the inventory into them (up to a stack each), so the result slot shows the trade once they pay for it.
    public void m_40072_(int index) {
        MerchantOffers offers = m_40075_();
        if (index < 0 || index >= offers.size()) return;
        for (int slot = 0; slot < 2; slot++) {
            ItemStack paid = tradeContainer.m_8020_(slot);
            if (paid.m_41619_()) continue;
            m_38903_(paid, 3, 39, true);
            tradeContainer.m_6836_(slot, paid);
            if (!paid.m_41619_()) return;
        }
        takePayment(0, offers.get(index).m_45358_());
        takePayment(1, offers.get(index).m_45364_());
    }

    private void takePayment(int slot, ItemStack cost) {
        for (int i = 3; i < 39 && !cost.m_41619_(); i++) {
            ItemStack stack = f_38839_.get(i).m_7993_(), paid = tradeContainer.m_8020_(slot);
            int room = cost.m_41741_() - paid.m_41613_();
            if (room <= 0) return;
            if (stack.m_41619_() || !ItemStack.isSameItemSameTags(cost, stack)) continue;
            ItemStack moved = stack.m_41620_(Math.min(room, stack.m_41613_()));
            moved.m_41769_(paid.m_41613_());
            tradeContainer.m_6836_(slot, moved);
        }
    }
    public boolean m_5882_(ItemStack stack, Slot slot) { return false; }

    public ItemStack m_7648_(Player player, int index) {
        ItemStack copy = ItemStack.EMPTY;
        Slot slot = f_38839_.get(index);
        if (slot.m_6657_()) {
            ItemStack stack = slot.m_7993_();
            copy = stack.m_41777_();
            if (index == 2) {
                if (!m_38903_(stack, 3, 39, true)) return ItemStack.EMPTY;
                // Unlike the game's menu, shift-taking a trade result here plays no trade sound.
                slot.m_40234_(stack, copy);
            } else if (index != 0 && index != 1) {
                if (index >= 3 && index < 30) {
                    if (!m_38903_(stack, 30, 39, false)) return ItemStack.EMPTY;
                } else if (index >= 30 && index < 39 && !m_38903_(stack, 3, 30, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (!m_38903_(stack, 3, 39, false)) {
                return ItemStack.EMPTY;
            }
            if (stack.m_41619_()) slot.m_269060_(ItemStack.EMPTY);
            else slot.m_6654_();
            if (stack.m_41613_() == copy.m_41613_()) return ItemStack.EMPTY;
            slot.m_142406_(player, stack);
        }
        return copy;
    }

    public void m_6877_(Player player) {
        super.m_6877_(player);
        trader.m_7189_(null);
        // What lies in the payment slots goes back to the inventory on the server, which the client then mirrors.
        if (!trader.m_183595_()) {
            // This stub always puts the payment items back into the inventory, while the game
            // drops them in the world when the player is dead or has disconnected.
            ItemStack a = tradeContainer.m_8016_(0);
            if (!a.m_41619_()) player.m_150109_().m_150079_(a);
            ItemStack b = tradeContainer.m_8016_(1);
            if (!b.m_41619_()) player.m_150109_().m_150079_(b);
        }
    }
}
