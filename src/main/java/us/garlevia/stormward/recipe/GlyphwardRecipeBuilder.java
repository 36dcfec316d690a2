/*
 * Collects a result item, a glowing flag and a levels cost during data generation, then on save
 * emits a finished recipe whose JSON has the keys GlyphwardRecipe.Serializer reads. Criteria added
 * before saving go into one advancement builder. The save step extends that builder with an unlock
 * criterion and reward, then passes it to Result together with an advancement id prefixed with
 * "recipes/glyphwards/".
 */
package us.garlevia.stormward.recipe;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GlyphwardRecipeBuilder implements RecipeBuilder
{
    private final Item result;
    private final boolean glowing;
    private final int levels;
    /**
     * Mutated in place by criterion calls and by save, and passed on by reference, so criteria
     * must be added before save is called.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_285878_();

    public GlyphwardRecipeBuilder(ItemLike pResult, boolean pGlowing, int pLevels)
    {
        this.result = pResult.m_5456_();
        this.glowing = pGlowing;
        this.levels = pLevels;
    }

    public static GlyphwardRecipeBuilder glyphward(ItemLike pResult)
    {
        // The shorter overloads fill in glowing false and levels 0, so a plain call gives a recipe
        // needing the non-glowing ink with no level cost.
        return glyphward(pResult, false, 0);
    }

    public static GlyphwardRecipeBuilder glyphward(ItemLike pResult, boolean pGlowing)
    {
        return glyphward(pResult, pGlowing, 0);
    }

    public static GlyphwardRecipeBuilder glyphward(ItemLike pResult, int pLevels)
    {
        return glyphward(pResult, false, pLevels);
    }

    public static GlyphwardRecipeBuilder glyphward(ItemLike pResult, boolean pGlowing, int pLevels)
    {
        return new GlyphwardRecipeBuilder(pResult, pGlowing, pLevels);
    }

    @Override
    public @NotNull RecipeBuilder m_126132_(@NotNull String pCriterionName, @NotNull CriterionTriggerInstance pCriterionTrigger)
    {
        this.advancement.m_138386_(pCriterionName, pCriterionTrigger);
        return this;
    }

    @Override
    public @NotNull RecipeBuilder m_126145_(@Nullable String pGroupName)
    {
        // The group name is discarded, and Result writes no group key.
        return this;
    }

    @Override
    public @NotNull Item m_142372_()
    {
        return this.result;
    }

    @Override
    public void m_126140_(@NotNull Consumer<FinishedRecipe> pFinishedRecipeConsumer, @NotNull ResourceLocation pRecipeId)
    {
        // Adds a criterion tied to pRecipeId and a reward keyed to the same id, so the advancement
        // and the recipe share one id. Result then receives this same builder object, not a
        // separate one.
        this.advancement.m_138396_(f_236353_)
                .m_138386_("has_the_recipe", RecipeUnlockedTrigger.m_63728_(pRecipeId))
                .m_138354_(AdvancementRewards.Builder.m_10009_(pRecipeId))
                .m_138360_(RequirementsStrategy.f_15979_);
        pFinishedRecipeConsumer.accept(new GlyphwardRecipeBuilder.Result(pRecipeId,
                this.result,
                this.glowing,
                this.levels,
                this.advancement,
                pRecipeId.m_246208_("recipes/glyphwards/")));
    }

    protected static class Result implements FinishedRecipe
    {
        private final ResourceLocation id;
        private final Item result;
        private final boolean glowing;
        private final int levels;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation pId, Item pResult, boolean pGlowing, int pLevels, Advancement.Builder pAdvancement, ResourceLocation pAdvancementId)
        {
            this.id = pId;
            this.result = pResult.m_5456_();
            this.glowing = pGlowing;
            this.levels = pLevels;
            this.advancement = pAdvancement;
            this.advancementId = pAdvancementId;
        }

        @Override
        public void m_7917_(JsonObject pJson)
        {
            var result = new JsonObject();
            // Only the item id goes under "result", with no count or NBT key. An item with no
            // registry key makes getKey's result unusable and toString throws.
            result.addProperty("item", ForgeRegistries.ITEMS.getKey(this.result).toString());
            pJson.add("result", result);
            pJson.addProperty("glowing", glowing);
            pJson.addProperty("levels", levels);
        }

        @Override
        public @NotNull RecipeSerializer<?> m_6637_()
        {
            return StormwardRecipeSerializers.GLYPHWARD.get();
        }

        @Override
        public @NotNull ResourceLocation m_6445_()
        {
            return this.id;
        }

        @Override
        public JsonObject m_5860_()
        {
            return this.advancement.m_138400_();
        }

        @Override
        public ResourceLocation m_6448_()
        {
            // This is the prefixed id built in save, not the recipe id.
            return this.advancementId;
        }
    }
}
