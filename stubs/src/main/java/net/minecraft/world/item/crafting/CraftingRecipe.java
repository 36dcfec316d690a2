// Stand-in for the host class net.minecraft.world.item.crafting.CraftingRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.world.inventory.CraftingContainer;

public interface CraftingRecipe extends Recipe<CraftingContainer> {
    default RecipeType<?> m_6671_() { return RecipeType.f_44107_; }
    /**
     * MISC is a default here, while Minecraft makes each crafting recipe supply its own category.
     */
    default CraftingBookCategory m_245232_() { return CraftingBookCategory.MISC; }
}
