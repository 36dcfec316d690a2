// Stand-in for the host class net.minecraft.world.entity.npc.AbstractVillager.
package net.minecraft.world.entity.npc;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.Merchant;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;

public abstract class AbstractVillager extends AgeableMob implements InventoryCarrier, Npc, Merchant {
    protected MerchantOffers f_35261_;
    private Player tradingPlayer;

    public AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) { super(type, level); }

    public Player m_7962_() { return getTradingPlayer(); }
    public Player getTradingPlayer() { return tradingPlayer; }
    public void m_7189_(Player p) { setTradingPlayer(p); }
    public void setTradingPlayer(Player p) { tradingPlayer = p; }
    public boolean m_35306_() { return isTrading(); }
    public boolean isTrading() { return tradingPlayer != null; }
    public MerchantOffers m_6616_() { return getOffers(); }
    public MerchantOffers getOffers() { if (f_35261_ == null) { f_35261_ = new MerchantOffers(); m_7604_(); } return f_35261_; }
    public void m_6255_(MerchantOffers o) { overrideOffers(o); }
    public void overrideOffers(MerchantOffers o) { }
    public void m_6621_(int xp) { overrideXp(xp); }
    public void overrideXp(int xp) { }
    public void m_6996_(MerchantOffer o) { notifyTrade(o); }
    /** A trade counts a use of the offer and rewards it. */
    public void notifyTrade(MerchantOffer o) { o.m_45374_(); f_21363_ = -m_8100_(); m_8058_(o); }
    protected void m_8058_(MerchantOffer o) { rewardTradeXp(o); }
    /**
     * This and updateTrades have empty bodies here. In the game's class both are abstract, and
     * each merchant implements them.
     */
    protected void rewardTradeXp(MerchantOffer o) { }
    protected void m_7604_() { updateTrades(); }
    protected void updateTrades() { }
    protected void m_35277_(MerchantOffers given, VillagerTrades.ItemListing[] listings, int max) { addOffersFromItemListings(given, listings, max); }
    protected void addOffersFromItemListings(MerchantOffers given, VillagerTrades.ItemListing[] listings, int max) {
        Set<Integer> picked = new HashSet<>();
        if (listings.length > max) { while (picked.size() < max) picked.add(getRandom().m_188503_(listings.length)); }
        else for (int i = 0; i < listings.length; i++) picked.add(i);
        for (Integer i : picked) { MerchantOffer o = listings[i].m_213663_(this, getRandom()); if (o != null) given.add(o); }
    }
    public int m_7809_() { return getVillagerXp(); }
    public int getVillagerXp() { return 0; }
    public boolean m_7862_() { return canRestock(); }
    public boolean canRestock() { return false; }
    public boolean m_7826_() { return showProgressBar(); }
    public boolean showProgressBar() { return true; }
    public void m_45301_(Player p, Component name, int level) { openTradingScreen(p, name, level); }
    // As a merchant does: opens the merchant menu for the player and sends it the offers.
    public void openTradingScreen(Player p, Component name, int level) { Merchant.super.m_45301_(p, name, level); }
    public void m_7713_(net.minecraft.world.item.ItemStack s) { notifyTradeUpdated(s); }
    /**
     * Does nothing here. The game's merchant plays its yes or no sound on the server when a trade
     * slot changes.
     */
    public void notifyTradeUpdated(net.minecraft.world.item.ItemStack s) { }
    public boolean m_183595_() { return isClientSide(); }
    public boolean isClientSide() { return level() != null && level().isClientSide; }
    public net.minecraft.sounds.SoundEvent m_7596_() { return getNotifyTradeSound(); }
    /**
     * Null here. The game's merchant returns the villager "yes" sound.
     */
    public net.minecraft.sounds.SoundEvent getNotifyTradeSound() { return null; }
}
