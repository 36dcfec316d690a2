// Stand-in for the host class net.minecraftforge.common.TierSortingRegistry.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TierSortingRegistry {
    private static final Map<ResourceLocation, Tier> TIERS = new LinkedHashMap<>();
    private static final Map<ResourceLocation, List<Object>> AFTER = new LinkedHashMap<>();
    private static final List<Tier> SORTED = new ArrayList<>();

    static {
        ResourceLocation prev = null;
        for (Tiers t : new Tiers[] { Tiers.WOOD, Tiers.GOLD, Tiers.STONE, Tiers.IRON, Tiers.DIAMOND, Tiers.NETHERITE }) {
            ResourceLocation id = new ResourceLocation(t.name().toLowerCase(java.util.Locale.ROOT));
            TIERS.put(id, t);
            AFTER.put(id, prev == null ? List.of() : List.of(prev));
            prev = id;
        }
        recalculate();
    }

    public static synchronized Tier registerTier(Tier tier, ResourceLocation name, List<Object> after, List<Object> before) {
        if (TIERS.containsKey(name)) throw new IllegalStateException("Duplicate tier name " + name);
        TIERS.put(name, tier);
        AFTER.put(name, new ArrayList<>(after));
        for (Object b : before) {
            ResourceLocation bid = idOf(b);
            if (bid != null) AFTER.computeIfAbsent(bid, k -> new ArrayList<>()).add(name);
        }
        recalculate();
        return tier;
    }

    private static ResourceLocation idOf(Object o) {
        if (o instanceof ResourceLocation r) return r;
        if (o instanceof String s) return new ResourceLocation(s);
        if (o instanceof Tier t) return getName(t);
        return null;
    }

    private static void recalculate() {
        SORTED.clear();
        List<ResourceLocation> done = new ArrayList<>();
        boolean progress = true;
        while (done.size() < TIERS.size() && progress) {
            progress = false;
            for (ResourceLocation id : TIERS.keySet()) {
                if (done.contains(id)) continue;
                boolean ready = true;
                for (Object a : AFTER.getOrDefault(id, List.of())) {
                    ResourceLocation aid = idOf(a);
                    if (aid != null && TIERS.containsKey(aid) && !done.contains(aid)) { ready = false; break; }
                }
                if (ready) { done.add(id); SORTED.add(TIERS.get(id)); progress = true; }
            }
        }
    }

    public static ResourceLocation getName(Tier tier) {
        for (Map.Entry<ResourceLocation, Tier> e : TIERS.entrySet()) if (e.getValue() == tier) return e.getKey();
        return null;
    }

    public static Tier byName(ResourceLocation name) { return TIERS.get(name); }
    public static List<Tier> getSortedTiers() { return Collections.unmodifiableList(SORTED); }
    public static boolean isTierSorted(Tier tier) { return getName(tier) != null; }

    public static boolean isCorrectTierForDrops(Tier tier, BlockState state) {
        int index = SORTED.indexOf(tier);
        // A tier missing from the sorted list always counts as correct in this stub, unlike Forge,
        // which falls back to the vanilla check of the tier's level against the needs-stone,
        // needs-iron and needs-diamond tool tags.
        if (index < 0) return true;
        for (int i = index + 1; i < SORTED.size(); i++) {
            TagKey<Block> tag = SORTED.get(i).getTag();
            if (tag != null && state.m_204336_(tag)) return false;
        }
        return true;
    }
}
