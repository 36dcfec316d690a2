// Stand-in for the host class net.minecraft.data.recipes.SingleItemRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SingleItemRecipeBuilder extends CraftingRecipeBuilder {
    private final Ingredient ingredient;
    private final RecipeSerializer<?> type;

    public SingleItemRecipeBuilder(RecipeCategory category, RecipeSerializer<?> type, Ingredient ingredient, ItemLike result, int count) {
        super(category, result, count); this.type = type; this.ingredient = ingredient;
    }
    public static SingleItemRecipeBuilder m_245264_(Ingredient ingredient, RecipeCategory category, ItemLike result) { return m_246944_(ingredient, category, result, 1); }
    public static SingleItemRecipeBuilder m_246944_(Ingredient ingredient, RecipeCategory category, ItemLike result, int count) {
        return new SingleItemRecipeBuilder(category, net.minecraft.world.item.crafting.VanillaRecipeSerializers.STONECUTTER, ingredient, result, count);
    }
    public SingleItemRecipeBuilder m_126132_(String name, net.minecraft.advancements.CriterionTriggerInstance t) { super.m_126132_(name, t); return this; }
    public SingleItemRecipeBuilder m_126132_(String name, net.minecraft.advancements.Criterion<?> c) { super.m_126132_(name, c); return this; }
    public SingleItemRecipeBuilder m_126145_(String group) { super.m_126145_(group); return this; }
    public Ingredient ingredient() { return ingredient; }
    protected RecipeSerializer<?> serializer() { return type; }
    /**
     * Through the shared Result, this output also gets a "category" field, which the game's
     * stonecutting result does not write.
     */
    protected void write(JsonObject json) {
        json.add("ingredient", RecipeIds.json(ingredient));
        json.addProperty("result", RecipeIds.id(result));
        json.addProperty("count", count);
    }
}
