// Stand-in for the host class net.minecraft.data.recipes.SmithingTransformRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;

public class SmithingTransformRecipeBuilder extends CraftingRecipeBuilder {
    private final Ingredient template, base, addition;
    private final RecipeSerializer<?> serializer;
    protected RecipeSerializer<?> serializer() { return serializer; }

    public SmithingTransformRecipeBuilder(RecipeSerializer<?> serializer, Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        super(category, result, 1); this.serializer = serializer; this.template = template; this.base = base; this.addition = addition;
    }
    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(net.minecraft.world.item.crafting.VanillaRecipeSerializers.SMITHING_TRANSFORM, template, base, addition, category, result);
    }
    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance t) { super.m_126132_(name, t); return this; }
    public SmithingTransformRecipeBuilder m_266439_(String name, Criterion<?> c) { super.m_126132_(name, c); return this; }
    public void m_266260_(Consumer<FinishedRecipe> out, String id) { m_126140_(out, RecipeIds.parse(id)); }
    public void m_266260_(RecipeOutput out, String id) { m_126140_(out, RecipeIds.parse(id)); }
    public void m_266371_(Consumer<FinishedRecipe> out, ResourceLocation id) { m_126140_(out, id); }
    public void m_266371_(RecipeOutput out, ResourceLocation id) { m_126140_(out, id); }
    protected void write(JsonObject json) {
        json.add("template", RecipeIds.json(template));
        json.add("base", RecipeIds.json(base));
        json.add("addition", RecipeIds.json(addition));
        // The result goes out as a single JSON primitive here, whereas the public class writes it
        // as an object holding an "item" field.
        json.addProperty("result", RecipeIds.id(result));
    }
}
