// Stand-in for the host class net.minecraft.stats.Stats.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>("used");
    public static final StatType<Item> f_12982_ = ITEM_USED;
    public static final StatType<Item> ITEM_BROKEN = new StatType<>("broken");
    public static final StatType<Item> f_12983_ = ITEM_BROKEN;
    public static final StatType<ResourceLocation> CUSTOM = new StatType<>("custom");
    public static final StatType<ResourceLocation> f_12988_ = CUSTOM;
    /**
     * Unlike the host, CUSTOM holds no stat for this location until CUSTOM.get creates it.
     */
    public static final ResourceLocation DAMAGE_DEALT = new ResourceLocation("damage_dealt");
    public static final ResourceLocation f_12930_ = DAMAGE_DEALT;
}
