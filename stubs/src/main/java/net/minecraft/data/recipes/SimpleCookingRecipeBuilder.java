// Stand-in for the host class net.minecraft.data.recipes.SimpleCookingRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

public class SimpleCookingRecipeBuilder extends CraftingRecipeBuilder {
    private final Ingredient ingredient;
    private final float experience;
    private final int cookingTime;
    private final RecipeSerializer<? extends AbstractCookingRecipe> serializer;

    public SimpleCookingRecipeBuilder(RecipeCategory category, ItemLike result, Ingredient ingredient, float experience, int cookingTime, RecipeSerializer<? extends AbstractCookingRecipe> serializer) {
        super(category, result, 1);
        this.ingredient = ingredient; this.experience = experience; this.cookingTime = cookingTime; this.serializer = serializer;
    }
    public static SimpleCookingRecipeBuilder m_247607_(Ingredient i, RecipeCategory c, ItemLike r, float xp, int time, RecipeSerializer<? extends AbstractCookingRecipe> s) {
        return new SimpleCookingRecipeBuilder(c, r, i, xp, time, s);
    }
    public static SimpleCookingRecipeBuilder m_246179_(Ingredient i, RecipeCategory c, ItemLike r, float xp, int time) { return m_247607_(i, c, r, xp, time, RecipeSerializer.f_44091_); }
    public static SimpleCookingRecipeBuilder m_246159_(Ingredient i, RecipeCategory c, ItemLike r, float xp, int time) { return m_247607_(i, c, r, xp, time, net.minecraft.world.item.crafting.VanillaRecipeSerializers.SMOKING); }
    public static SimpleCookingRecipeBuilder m_247020_(Ingredient i, RecipeCategory c, ItemLike r, float xp, int time) { return m_247607_(i, c, r, xp, time, net.minecraft.world.item.crafting.VanillaRecipeSerializers.CAMPFIRE); }
    public static SimpleCookingRecipeBuilder m_245681_(Ingredient i, RecipeCategory c, ItemLike r, float xp, int time) { return m_247607_(i, c, r, xp, time, RecipeSerializer.f_44092_); }
    public SimpleCookingRecipeBuilder m_126132_(String name, net.minecraft.advancements.CriterionTriggerInstance t) { super.m_126132_(name, t); return this; }
    public SimpleCookingRecipeBuilder m_126132_(String name, net.minecraft.advancements.Criterion<?> c) { super.m_126132_(name, c); return this; }
    public SimpleCookingRecipeBuilder m_126145_(String group) { super.m_126145_(group); return this; }
    public Ingredient ingredient() { return ingredient; }
    public float experience() { return experience; }
    public int cookingTime() { return cookingTime; }
    protected RecipeSerializer<?> serializer() { return serializer; }
    protected void write(JsonObject json) {
        json.add("ingredient", RecipeIds.json(ingredient));
        json.addProperty("result", RecipeIds.id(result));
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
    }
}
