// Stand-in helper of the host package net.minecraft.data.recipes: recipe ids from items and strings.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

final class RecipeIds {
    private RecipeIds() { }
    static ResourceLocation parse(String id) { return new ResourceLocation(id); }
    static ResourceLocation of(ItemLike item) { return net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7981_(item.m_5456_()); }
    static com.google.gson.JsonElement json(Object o) {
        if (o instanceof ItemLike i) { com.google.gson.JsonObject j = new com.google.gson.JsonObject(); j.addProperty("item", String.valueOf(of(i))); return j; }
        if (o instanceof net.minecraft.tags.TagKey<?> t) { com.google.gson.JsonObject j = new com.google.gson.JsonObject(); j.addProperty("tag", String.valueOf(t.location())); return j; }
        if (o instanceof net.minecraft.world.item.crafting.Ingredient in) return in.m_43942_(false);
        return new com.google.gson.JsonPrimitive(String.valueOf(o));
    }
    static String id(ItemLike item) { return String.valueOf(of(item)); }
    static String name(ItemLike item) { ResourceLocation id = of(item); return id == null ? String.valueOf(item) : id.m_135815_(); }
}
