// Stand-in helper of the host package net.minecraft.data.recipes: recipe ids from items and strings.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

final class RecipeIds {
    private RecipeIds() { }
    static ResourceLocation parse(String id) { return null; }
    static ResourceLocation of(ItemLike item) { return null; }
    static String name(ItemLike item) { return String.valueOf(item); }
}
