// Stand-in helper of the host package net.minecraft.data.recipes: recipe ids from items and strings.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

final class RecipeIds {
    private RecipeIds() { }
    static ResourceLocation parse(String id) { return new ResourceLocation(id); }
    static ResourceLocation of(ItemLike item) { return net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()); }
    static String name(ItemLike item) { ResourceLocation id = of(item); return id == null ? String.valueOf(item) : id.m_135815_(); }
}
