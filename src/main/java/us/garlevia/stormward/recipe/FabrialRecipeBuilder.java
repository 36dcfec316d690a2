/*
 * Collects a primary result and main ingredient in the constructor, then extra ingredients, an
 * optional secondary result, unlock criteria and a group through chained calls. m_126140_
 * validates the collected counts, builds an unlock advancement and hands a Result to the output.
 * Result writes JSON in the shape that FabrialRecipe's codec reads back. The book category is
 * derived from the RecipeCategory given at construction.
 */
package us.garlevia.stormward.recipe;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementRequirements;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FabrialRecipeBuilder implements RecipeBuilder {
    private final RecipeCategory category;
    /**
     * Index 0 always holds the constructor's result, so m_142372_ can read it without a size
     * check.
     */
    private final List<Item> results = Lists.newArrayList();
    /**
     * The constructor's ingredient comes first, so it becomes the one matched against slot 0.
     */
    private final List<Ingredient> ingredients = Lists.newArrayList();
    /**
     * Insertion order is kept when the criteria are copied into the advancement, and reusing a
     * name replaces the earlier criterion.
     */
    private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
    /**
     * Null is written out as "", which Result then omits from the JSON.
     */
    @Nullable
    private String group;

    public FabrialRecipeBuilder(RecipeCategory pCategory, ItemLike pResult, Ingredient pFabrial) {
        this.category = pCategory;
        this.results.add(pResult.m_5456_());
        this.ingredients.add(pFabrial);
    }

    /**
     * Creates a new builder for a fabrial recipe.
     */
    public static FabrialRecipeBuilder fabrial(RecipeCategory pCategory, ItemLike pResult, Ingredient pFabrial) {
        return new FabrialRecipeBuilder(pCategory, pResult, pFabrial);
    }

    /**
     * Creates a new builder for a fabrial recipe.
     */
    public static FabrialRecipeBuilder fabrial(RecipeCategory pCategory, ItemLike pResult, ItemLike pFabrial) {
        return new FabrialRecipeBuilder(pCategory, pResult, Ingredient.m_43929_(pFabrial));
    }

    /**
     * Adds an ingredient that can be any item in the given tag.
     */
    public FabrialRecipeBuilder requires(TagKey<Item> pTag) {
        return this.requires(Ingredient.m_204132_(pTag));
    }

    /**
     * Adds an ingredient of the given item.
     */
    public FabrialRecipeBuilder requires(ItemLike pItem) {
        return this.requires(Ingredient.m_43929_(pItem));
    }

    /**
     * Adds the given ingredient multiple times.
     */
    public FabrialRecipeBuilder requires(ItemLike pItem, int pQuantity) {
        return this.requires(Ingredient.m_43929_(pItem), pQuantity);
    }

    /**
     * Adds an ingredient.
     */
    public FabrialRecipeBuilder requires(Ingredient pIngredient) {
        return this.requires(pIngredient, 1);
    }

    /**
     * Adds an ingredient multiple times, at most twice.
     */
    public FabrialRecipeBuilder requires(Ingredient pIngredient, int pQuantity) {
        // The quantity is capped at 2, so requires(x, 5) adds two copies, and 0 or a negative
        // count adds none. Repeated calls can still pass three ingredients in total, and that is
        // only caught in ensureValid.
        for(int i = 0; i < Math.min(pQuantity, 2); ++i) {
            this.ingredients.add(pIngredient);
        }
        return this;
    }

    public FabrialRecipeBuilder secondaryResult(ItemLike pResult) {
        // Nothing limits repeat calls here; a second call makes three results, which ensureValid
        // rejects.
        this.results.add(pResult.m_5456_());

        return this;
    }

    /**
     * Adds a criterion needed to unlock the recipe.
     */
    @Override
    @NotNull
    public RecipeBuilder m_126132_(@NotNull String pName, @NotNull Criterion<?> pCriterion) {
        this.criteria.put(pName, pCriterion);
        return this;
    }

    /**
     * Makes the recipe belong to a certain group.
     */
    @Override
    @NotNull
    public RecipeBuilder m_126145_(@Nullable String pGroupName) {
        this.group = pGroupName;
        return this;
    }

    /**
     * Gets the primary result item of this recipe.
     */
    @Override
    @NotNull
    public Item m_142372_() {
        return this.results.get(0);
    }

    /**
     * Builds this recipe into a {@link net.minecraft.data.recipes.FinishedRecipe}.
     */
    @Override
    public void m_126140_(@NotNull RecipeOutput pRecipeOutput, @NotNull ResourceLocation pId) {
        // Runs before any advancement or output work, so an invalid builder emits nothing.
        this.ensureValid(pId);
        Advancement.Builder builder = pRecipeOutput.m_293552_()
                .m_138383_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(pId))
                .m_138354_(AdvancementRewards.Builder.m_10009_(pId))
                .m_138360_(AdvancementRequirements.Strategy.f_291456_);
        // User criteria are added after "has_the_recipe", in the order they were given.
        this.criteria.forEach(builder::m_138383_);
        // The builder's own lists are handed over rather than copied, so the Result shares them.
        pRecipeOutput.m_292927_(
                new FabrialRecipeBuilder.Result(
                        pId,
                        this.results,
                        this.group == null ? "" : this.group,
                        determineBookCategory(this.category),
                        this.ingredients,
                        builder.m_138403_(pId.m_246208_("recipes/" + this.category.m_247710_() + "/"))
                )
        );
    }

    /**
     * Only BUILDING_BLOCKS, DECORATIONS and REDSTONE map to BLOCKS; any other category, such as
     * TOOLS or MISC, falls to EQUIPMENT.
     */
    protected static FabrialBookCategory determineBookCategory(RecipeCategory pCategory) {
        return switch (pCategory) {
            case BUILDING_BLOCKS, DECORATIONS, REDSTONE -> FabrialBookCategory.BLOCKS;
            default -> FabrialBookCategory.EQUIPMENT;
        };
    }

    /**
     * Makes sure that this recipe has one or more requirements and does not exceed the result and ingredient limits.
     *
     * @throws IllegalStateException if advancement requirements are empty or there are too many results or ingredients.
     */
    private void ensureValid(ResourceLocation pId) {
        // Only the first failing check is reported. No lower bounds are needed because the
        // constructor always adds one result and one ingredient.
        if (this.criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + pId);
        }
        else if (this.results.size() > 2) {
            throw new IllegalStateException("Too many results for recipe " + pId);
        }
        else if (this.ingredients.size() > 3) {
            throw new IllegalStateException("Too many ingredients for recipe " + pId);
        }
    }

    /**
     * Used to create a completed recipe.
     */
    protected static class Result implements FinishedRecipe {
        private final FabrialBookCategory category;
        private final ResourceLocation id;
        private final List<Item> results;
        private final String group;
        private final List<Ingredient> ingredients;
        private final AdvancementHolder advancement;

        public Result(ResourceLocation pId, List<Item> pResults, String pGroup, FabrialBookCategory pCategory, List<Ingredient> pIngredients, AdvancementHolder pAdvancement) {
            this.id = pId;
            this.results = pResults;
            this.group = pGroup;
            this.category = pCategory;
            this.ingredients = pIngredients;
            this.advancement = pAdvancement;
        }

        /**
         * Gets the JSON for the recipe.
         */
        @Override
        public void m_7917_(JsonObject pJson) {
            // m_7912_ yields the same strings that FabrialBookCategory.CODEC decodes.
            pJson.addProperty("category", this.category.m_7912_());
            // Leaving out an empty group reads back as "" through the codec default, so data
            // loaded again matches the builder.
            if (!this.group.isEmpty()) {
                pJson.addProperty("group", this.group);
            }

            JsonArray ingredientArray = new JsonArray();

            // List order is kept, and that order decides which ingredient lands at index 0 when
            // loaded.
            for (Ingredient ingredient : this.ingredients) {
                ingredientArray.add(ingredient.m_43942_(false));
            }

            pJson.add("ingredients", ingredientArray);

            JsonArray resultArray = new JsonArray();

            for(Item result : this.results) {
                JsonObject resultObject = new JsonObject();
                // Each result object carries only the registry id of the item under "item".
                resultObject.addProperty("item", BuiltInRegistries.f_257033_.m_7981_(result).toString());
                resultArray.add(resultObject);
            }

            pJson.add("results", resultArray);
        }

        /**
         * Gets the serializer for the recipe.
         */
        @Override
        public @NotNull RecipeSerializer<?> m_126169_() {
            return StormwardRecipeSerializers.FABRIAL.get();
        }

        /**
         * Gets the ID for the recipe.
         */
        @Override
        public @NotNull ResourceLocation m_126168_() {
            return this.id;
        }

        /**
         * Gets the advancement that unlocks this recipe.
         */
        @Override
        public AdvancementHolder m_126373_() {
            return this.advancement;
        }
    }
}
