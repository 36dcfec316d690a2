// Stand-in for the host class net.minecraft.data.recipes.RecipeOutput.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Advancement;

public interface RecipeOutput {
    void m_292927_(FinishedRecipe recipe);
    default Advancement.Builder m_293552_() { return Advancement.Builder.m_285878_(); }
}
