// Stand-in for the host class net.minecraft.world.item.crafting.ShapelessRecipe.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShapelessRecipe implements CraftingRecipe {
    final String group;
    final CraftingBookCategory category;
    final ItemStack result;
    final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.group = group;
        this.category = category;
        this.result = result;
        this.ingredients = ingredients;
    }

    public NonNullList<Ingredient> m_7527_() { return ingredients; }
    public ItemStack m_8043_(RegistryAccess access) { return result; }
    public ItemStack m_5874_(CraftingContainer c, RegistryAccess access) { return result.m_41777_(); }
    public boolean m_5818_(CraftingContainer c, Level level) {
        java.util.List<Ingredient> left = new java.util.ArrayList<>(ingredients);
        for (int i = 0; i < c.m_6643_(); i++) {
            ItemStack stack = c.m_8020_(i);
            if (stack.m_41619_()) continue;
            java.util.Iterator<Ingredient> it = left.iterator();
            boolean found = false;
            // Each stack takes the first remaining ingredient that accepts it, with no
            // backtracking. So ingredients [X or Y, X] with stacks X then Y fail here, where
            // Minecraft's matcher finds the full assignment.
            while (it.hasNext()) if (it.next().test(stack)) { it.remove(); found = true; break; }
            if (!found) return false;
        }
        return left.isEmpty();
    }
    public RecipeSerializer<?> m_7707_() { return VanillaRecipeSerializers.SHAPELESS; }
    public String m_6076_() { return group; }
    public CraftingBookCategory m_245232_() { return category; }
}
