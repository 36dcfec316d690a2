// Stand-in for the host class net.minecraftforge.common.VillagerTradingManager.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.registries.ForgeRegistries;

/** Builds each profession's trade lists when the server loads its data: the vanilla ones, then what VillagerTradesEvent adds. */
public final class VillagerTradingManager {
    private VillagerTradingManager() {}
    // The vanilla lists as they were before the first load, so each load starts again from them.
    private static final java.util.Map<VillagerProfession, Int2ObjectMap<VillagerTrades.ItemListing[]>> VANILLA = new java.util.HashMap<>();

    public static void loadTrades() {
        for (VillagerProfession profession : ForgeRegistries.VILLAGER_PROFESSIONS) {
            Int2ObjectMap<VillagerTrades.ItemListing[]> vanilla = VANILLA.computeIfAbsent(profession, p -> VillagerTrades.f_35627_.getOrDefault(p, new Int2ObjectOpenHashMap<>()));
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
            for (int level = 1; level <= 5; level++) {
                List<VillagerTrades.ItemListing> list = new ArrayList<>();
                VillagerTrades.ItemListing[] listings = vanilla.get(level);
                if (listings != null) list.addAll(Arrays.asList(listings));
                trades.put(level, list);
            }
            MinecraftForge.EVENT_BUS.post(new VillagerTradesEvent(trades, profession));
            Int2ObjectMap<VillagerTrades.ItemListing[]> built = new Int2ObjectOpenHashMap<>();
            trades.int2ObjectEntrySet().forEach(e -> built.put(e.getIntKey(), e.getValue().toArray(new VillagerTrades.ItemListing[0])));
            VillagerTrades.f_35627_.put(profession, built);
        }
    }
}
