/*
 * Defines a recipe whose main ingredient must sit in container slot 0, while up to two extra
 * ingredients are checked against slots 1 and 2. It yields a primary result and an optional
 * secondary one. Results are always copies of the stored stacks passed through
 * StormlightStorageHelper. The container-based assembly takes an average from the container, while
 * the RegistryAccess-only getters set the copy full. Serializer reads recipes from data through
 * CODEC, which drops entries and enforces counts, and from a network buffer whose field order must
 * match what m_6178_ writes.
 */
package us.garlevia.stormward.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingRecipeCodecs;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;

public class FabrialRecipe implements Recipe<CraftingContainer> {
    /**
     * Package-private so that Serializer can read these fields directly in its getters and in
     * m_6178_.
     */
    final String group;
    final FabrialBookCategory category;
    /**
     * Index 0 is the primary result and index 1, if present, the secondary one; CODEC allows one
     * or two entries.
     */
    final NonNullList<ItemStack> results;
    /**
     * Index 0 is matched only against slot 0; indices 1 and 2 may each match slot 1 or slot 2.
     */
    final NonNullList<Ingredient> ingredients;

    public FabrialRecipe(String pGroup, FabrialBookCategory pCategory, NonNullList<ItemStack> pResults, NonNullList<Ingredient> pIngredients) {
        this.group = pGroup;
        this.category = pCategory;
        this.results = pResults;
        this.ingredients = pIngredients;
    }

    public String group() {
        return this.group;
    }

    public FabrialBookCategory category() {
        return this.category;
    }

    @Override
    public @NotNull NonNullList<Ingredient> m_7527_() {
        // Passes the recipe's own list, not a copy, to setFull on every call and then returns that
        // same list, so callers share the recipe's instance.
        StormlightStorageHelper.setFull(this.ingredients);
        return this.ingredients;
    }

    @Override
    public boolean m_5818_(@NotNull CraftingContainer pContainer, Level pLevel) {
        // Matching never succeeds when pLevel.m_5776_() is true, whatever the container holds.
        if (pLevel.m_5776_()) {
            return false;
        } else {
            // Extra ingredients may sit in either of the two side slots
            for(int i = 1; i < this.ingredients.size(); ++i) {
                Ingredient ingredient = this.ingredients.get(i);
                // Each extra is tested on its own against both side slots, so one stack in slot 1
                // can satisfy two identical extras. Items in side slots that no ingredient asks
                // for do not stop a match.
                if (!ingredient.m_43947_() && !ingredient.test(pContainer.m_8020_(1)) && !ingredient.test(pContainer.m_8020_(2))) {
                    return false;
                }
            }

            // Checked after the extras, so a recipe fails on a missing extra before slot 0 is ever
            // tested.
            return this.ingredients.get(0).test(pContainer.m_8020_(0));
        }
    }

    @Override
    public @NotNull ItemStack m_5874_(@NotNull CraftingContainer pContainer, @NotNull RegistryAccess pRegistryAccess) {
        // Copying keeps the stored template stack unchanged when the helper writes into the
        // result.
        ItemStack result = this.results.get(0).m_41777_();
        StormlightStorageHelper.setFromContainerAverage(result, pContainer);
        return result;
    }

    public @NotNull ItemStack assembleSecondary(@NotNull CraftingContainer pContainer, @NotNull RegistryAccess pRegistryAccess) {
        // With a single result there is no copy to make, and ItemStack.f_41583_ is used in its
        // place.
        ItemStack result = this.results.size() > 1 ? this.results.get(1).m_41777_() : ItemStack.f_41583_;
        StormlightStorageHelper.setFromContainerAverage(result, pContainer);
        return result;
    }

    /**
     * Returns true for any grid size, since matching is slot-based rather than shape-based.
     */
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public @NotNull ItemStack m_8043_(@Nullable RegistryAccess pRegistryAccess) {
        // pRegistryAccess is not used, which is why it may be null here.
        ItemStack result = this.results.get(0).m_41777_();
        StormlightStorageHelper.setFull(result);
        return result;
    }

    public @NotNull ItemStack getSecondaryResultItem(@Nullable RegistryAccess pRegistryAccess) {
        ItemStack result = this.results.size() > 1 ? this.results.get(1).m_41777_() : ItemStack.f_41583_;
        StormlightStorageHelper.setFull(result);
        return result;
    }

    @Override
    public @NotNull RecipeSerializer<?> m_7707_() {
        // Both getters resolve through the deferred registers, so those must already be registered
        // on the event bus.
        return StormwardRecipeSerializers.FABRIAL.get();
    }

    @Override
    public @NotNull RecipeType<?> m_6671_() {
        return StormwardRecipeTypes.FABRIAL.get();
    }

    public static class Type implements RecipeType<FabrialRecipe> {

        @Override
        public String toString() {
            // Matches the "fabrial" name under which StormwardRecipeTypes registers this type.
            return "fabrial";
        }
    }

    public static class Serializer implements RecipeSerializer<FabrialRecipe> {
        /**
         * Reads "group", defaulting to "", and "category", defaulting to EQUIPMENT, then the two
         * lists. On decode the lists are filtered and counted; on encode they pass through
         * DataResult::success unchanged.
         */
        private static final Codec<FabrialRecipe> CODEC = RecordCodecBuilder.create(
                recipeBuilder -> recipeBuilder.group(
                                ExtraCodecs.m_295827_(Codec.STRING, "group", "").forGetter(recipe -> recipe.group),
                                FabrialBookCategory.CODEC.fieldOf("category").orElse(FabrialBookCategory.EQUIPMENT).forGetter(recipe -> recipe.category),
                                CraftingRecipeCodecs.f_290789_.listOf()
                                        .fieldOf("results")
                                        .flatXmap(
                                                resultList -> {
                                                    // Results for which m_41619_ is true are dropped
                                                    // before counting. For example, [a, empty, b] keeps
                                                    // [a, b] and passes, while [a, b, c] fails with too
                                                    // many.
                                                    ItemStack[] nonEmptyResults = resultList.stream()
                                                            .filter(result -> !result.m_41619_())
                                                            .toArray(ItemStack[]::new);
                                                    if (nonEmptyResults.length == 0) {
                                                        return DataResult.error(() -> "No results for fabrial recipe");
                                                    } else {
                                                        return nonEmptyResults.length > 2
                                                                ? DataResult.error(() -> "Too many results for fabrial recipe")
                                                                : DataResult.success(NonNullList.m_122783_(ItemStack.f_41583_, nonEmptyResults));
                                                    }
                                                },
                                                DataResult::success
                                        )
                                        .forGetter(recipe -> recipe.results),
                                Ingredient.f_290991_
                                        .listOf()
                                        .fieldOf("ingredients")
                                        .flatXmap(
                                                ingredientList -> {
                                                    // Filtering shifts positions: [empty, A, B] becomes
                                                    // [A, B], so A turns into the slot 0 ingredient.
                                                    Ingredient[] nonEmptyIngredients = ingredientList.stream()
                                                            .filter(ingredient -> !ingredient.m_43947_())
                                                            .toArray(Ingredient[]::new);
                                                    if (nonEmptyIngredients.length == 0) {
                                                        return DataResult.error(() -> "No ingredients for fabrial recipe");
                                                    } else {
                                                        // Between one and three kept ingredients are
                                                        // accepted; four non-empty ones produce the error.
                                                        return nonEmptyIngredients.length > 3
                                                                ? DataResult.error(() -> "Too many ingredients for fabrial recipe")
                                                                : DataResult.success(NonNullList.m_122783_(Ingredient.f_43901_, nonEmptyIngredients));
                                                    }
                                                },
                                                DataResult::success
                                        )
                                        .forGetter(recipe -> recipe.ingredients)
                        )
                        .apply(recipeBuilder, FabrialRecipe::new)
        );

        @Override
        public @NotNull Codec<FabrialRecipe> m_292673_() {
            return CODEC;
        }

        @Override
        public @Nullable FabrialRecipe m_8005_(@NotNull FriendlyByteBuf pBuffer) {
            // The read order must stay identical to m_6178_: group, category, ingredient count and
            // entries, then result count and entries.
            String group = pBuffer.m_130277_();
            FabrialBookCategory fabrialBookCategory = pBuffer.m_130066_(FabrialBookCategory.class);
            // Both counts reuse i; each sizes its list before that list's entries are read.
            int i = pBuffer.m_130242_();
            NonNullList<Ingredient> ingredients = NonNullList.m_122780_(i, Ingredient.f_43901_);

            for(int j = 0; j < ingredients.size(); ++j) {
                ingredients.set(j, Ingredient.m_43940_(pBuffer));
            }

            // Only read after every ingredient has been consumed, because the result count follows
            // them in the buffer.
            i = pBuffer.m_130242_();
            NonNullList<ItemStack> results = NonNullList.m_122780_(i, ItemStack.f_41583_);

            for(int j = 0; j < results.size(); ++j) {
                results.set(j, pBuffer.m_130267_());
            }

            return new FabrialRecipe(group, fabrialBookCategory, results, ingredients);
        }

        @Override
        public void m_6178_(@NotNull FriendlyByteBuf pBuffer, @NotNull FabrialRecipe pRecipe) {
            pBuffer.m_130070_(pRecipe.group);
            pBuffer.m_130068_(pRecipe.category);
            // Each list is prefixed by its size, which m_8005_ uses to size its lists.
            pBuffer.m_130130_(pRecipe.ingredients.size());

            for (Ingredient ingredient : pRecipe.ingredients) {
                ingredient.m_43923_(pBuffer);
            }

            pBuffer.m_130130_(pRecipe.results.size());

            for (ItemStack result : pRecipe.results) {
                pBuffer.m_130055_(result);
            }
        }
    }
}
