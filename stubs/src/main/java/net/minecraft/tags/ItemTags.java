// Stand-in for the host class net.minecraft.tags.ItemTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> STAIRS = create("stairs");
    public static final TagKey<Item> f_13138_ = STAIRS;
    public static final TagKey<Item> SLABS = create("slabs");
    public static final TagKey<Item> f_13139_ = SLABS;
    public static final TagKey<Item> WALLS = create("walls");
    public static final TagKey<Item> f_13140_ = WALLS;
    public static final TagKey<Item> LEAVES = create("leaves");
    public static final TagKey<Item> f_13143_ = LEAVES;
    public static final TagKey<Item> SMALL_FLOWERS = create("small_flowers");
    public static final TagKey<Item> f_13145_ = SMALL_FLOWERS;
    /**
     * This key, f_13165_, f_13182_, f_144323_ and f_244646_ take their field name as path, unlike
     * the host's tags.
     */
    public static final TagKey<Item> f_13151_ = create("f_13151_");
    public static final TagKey<Item> BOATS = create("boats");
    public static final TagKey<Item> f_13155_ = BOATS;
    public static final TagKey<Item> STANDING_SIGNS = create("standing_signs");
    public static final TagKey<Item> f_13157_ = STANDING_SIGNS;
    public static final TagKey<Item> f_13165_ = create("f_13165_");
    public static final TagKey<Item> PLANKS = create("planks");
    public static final TagKey<Item> f_13168_ = PLANKS;
    public static final TagKey<Item> WOODEN_BUTTONS = create("wooden_buttons");
    public static final TagKey<Item> f_13170_ = WOODEN_BUTTONS;
    public static final TagKey<Item> WOODEN_DOORS = create("wooden_doors");
    public static final TagKey<Item> f_13173_ = WOODEN_DOORS;
    public static final TagKey<Item> WOODEN_STAIRS = create("wooden_stairs");
    public static final TagKey<Item> f_13174_ = WOODEN_STAIRS;
    public static final TagKey<Item> WOODEN_SLABS = create("wooden_slabs");
    public static final TagKey<Item> f_13175_ = WOODEN_SLABS;
    public static final TagKey<Item> WOODEN_FENCES = create("wooden_fences");
    public static final TagKey<Item> f_13176_ = WOODEN_FENCES;
    public static final TagKey<Item> WOODEN_PRESSURE_PLATES = create("wooden_pressure_plates");
    public static final TagKey<Item> f_13177_ = WOODEN_PRESSURE_PLATES;
    public static final TagKey<Item> WOODEN_TRAPDOORS = create("wooden_trapdoors");
    public static final TagKey<Item> f_13178_ = WOODEN_TRAPDOORS;
    public static final TagKey<Item> SAPLINGS = create("saplings");
    public static final TagKey<Item> f_13180_ = SAPLINGS;
    public static final TagKey<Item> LOGS_THAT_BURN = create("logs_that_burn");
    public static final TagKey<Item> f_13181_ = LOGS_THAT_BURN;
    public static final TagKey<Item> f_13182_ = create("f_13182_");
    public static final TagKey<Item> f_144323_ = create("f_144323_");
    public static final TagKey<Item> CHEST_BOATS = create("chest_boats");
    public static final TagKey<Item> f_215864_ = CHEST_BOATS;
    public static final TagKey<Item> CEILING_HANGING_SIGNS = create("ceiling_hanging_signs");
    public static final TagKey<Item> f_244389_ = CEILING_HANGING_SIGNS;
    public static final TagKey<Item> f_244646_ = create("f_244646_");
    public static final TagKey<Item> FENCE_GATES = create("fence_gates");
    public static final TagKey<Item> f_254662_ = FENCE_GATES;
    public static final TagKey<Item> TRIM_MATERIALS = create("trim_materials");
    public static final TagKey<Item> f_265843_ = TRIM_MATERIALS;
    public static final TagKey<Item> TRIMMABLE_ARMOR = create("trimmable_armor");
    public static final TagKey<Item> f_265942_ = TRIMMABLE_ARMOR;

    private ItemTags() {}

    public static TagKey<Item> create(String name) { return TagKey.create(Registries.ITEM, new ResourceLocation(name)); }
}
