// Stand-in for the host class net.minecraft.world.entity.npc.VillagerTrades.
package net.minecraft.world.entity.npc;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.trading.MerchantOffer;

public class VillagerTrades {
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> f_35627_ = new HashMap<>();
    public static final Map<VillagerProfession, Int2ObjectMap<ItemListing[]>> TRADES = f_35627_;
    public static final Int2ObjectMap<ItemListing[]> f_35628_ = new it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap<>();

    public interface ItemListing {
        MerchantOffer m_213663_(Entity trader, RandomSource random);
    }
}
