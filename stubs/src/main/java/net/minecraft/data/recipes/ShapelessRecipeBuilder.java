// Stand-in for the host class net.minecraft.data.recipes.ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends CraftingRecipeBuilder {
    private final List<Object> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }
    public static ShapelessRecipeBuilder m_245498_(RecipeCategory category, ItemLike result) { return new ShapelessRecipeBuilder(category, result, 1); }
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
    public ShapelessRecipeBuilder m_126209_(ItemLike item) { return m_126211_(item, 1); }
    public ShapelessRecipeBuilder m_126211_(ItemLike item, int n) { for (int i = 0; i < n; i++) ingredients.add(item); return this; }
    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) { ingredients.add(tag); return this; }
    public ShapelessRecipeBuilder m_126184_(Ingredient ingredient) { return m_126186_(ingredient, 1); }
    public ShapelessRecipeBuilder m_126186_(Ingredient ingredient, int n) { for (int i = 0; i < n; i++) ingredients.add(ingredient); return this; }
    public ShapelessRecipeBuilder m_126132_(String name, net.minecraft.advancements.CriterionTriggerInstance t) { super.m_126132_(name, t); return this; }
    public ShapelessRecipeBuilder m_126132_(String name, net.minecraft.advancements.Criterion<?> c) { super.m_126132_(name, c); return this; }
    public ShapelessRecipeBuilder m_126145_(String group) { super.m_126145_(group); return this; }
    public List<Object> ingredients() { return ingredients; }
    protected net.minecraft.world.item.crafting.RecipeSerializer<?> serializer() { return net.minecraft.world.item.crafting.VanillaRecipeSerializers.SHAPELESS; }
    protected void write(JsonObject json) {
        JsonArray a = new JsonArray();
        ingredients.forEach(i -> a.add(RecipeIds.json(i)));
        json.add("ingredients", a);
        JsonObject r = new JsonObject();
        r.addProperty("item", RecipeIds.id(result));
        if (count > 1) r.addProperty("count", count);
        json.add("result", r);
    }
}
