// Stand-in for the host class net.minecraft.world.entity.npc.VillagerTrades.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    /**
     * Empty here, and so is the map below it, so villagers get no offers. The game's maps hold
     * each profession's trades by level.
     */
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> f_35627_ = new HashMap<>();
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = f_35627_;
    public static final Int2ObjectMap<ItemListing[]> f_35628_ = new it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap<>();

    public interface ItemListing {
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }

    /** Buys the item that the trader's villager type maps to, for one emerald. */
    static class EmeraldsForVillagerTypeItem implements ItemListing {
        private final Map<VillagerType, net.minecraft.world.item.Item> trades;
        private final int cost, maxUses, villagerXp;

        public EmeraldsForVillagerTypeItem(int cost, int maxUses, int villagerXp, Map<VillagerType, net.minecraft.world.item.Item> trades) {
            // No check here. The game's listing throws when a villager type has no item, while
            // this one later returns null.
            this.trades = trades; this.cost = cost; this.maxUses = maxUses; this.villagerXp = villagerXp;
        }

        public MerchantOffer m_213663_(Entity trader, RandomSource random) {
            if (!(trader instanceof VillagerDataHolder holder)) return null;
            net.minecraft.world.item.Item item = trades.get(holder.m_7141_().getType());
            if (item == null) return null;
            return new MerchantOffer(new net.minecraft.world.item.ItemStack(item, cost), new net.minecraft.world.item.ItemStack(net.minecraft.world.item.Items.f_42616_), maxUses, villagerXp, 0.05F);
        }
    }
}
