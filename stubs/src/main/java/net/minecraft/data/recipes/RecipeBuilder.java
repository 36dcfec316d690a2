// Stand-in for the host class net.minecraft.data.recipes.RecipeBuilder.
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    /**
     * This is null in this stub; the real constant names the root recipe advancement.
     */
    ResourceLocation f_236353_ = null;

    /**
     * The criterion is ignored here; the real method is abstract.
     */
    default RecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) { return this; }
    default RecipeBuilder m_126132_(String name, Criterion<?> criterion) { return this; }
    RecipeBuilder m_126145_(String group);
    Item m_142372_();
    default void m_126140_(Consumer<FinishedRecipe> out, ResourceLocation id) { }
    default void m_126140_(RecipeOutput out, ResourceLocation id) { m_126140_((Consumer<FinishedRecipe>) out::m_292927_, id); }
    default void m_176498_(Consumer<FinishedRecipe> out) { m_126140_(out, m_176493_(m_142372_())); }
    default void m_176498_(RecipeOutput out) { m_126140_(out, m_176493_(m_142372_())); }
    default void m_176500_(Consumer<FinishedRecipe> out, String id) { m_126140_(out, RecipeIds.parse(id)); }
    default void m_176500_(RecipeOutput out, String id) { m_126140_(out, RecipeIds.parse(id)); }
    static ResourceLocation m_176493_(net.minecraft.world.level.ItemLike item) { return RecipeIds.of(item); }
}
