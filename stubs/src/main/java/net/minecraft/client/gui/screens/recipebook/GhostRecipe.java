// Stand-in for the host class net.minecraft.client.gui.screens.recipebook.GhostRecipe.
package net.minecraft.client.gui.screens.recipebook;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;

public class GhostRecipe {
    private RecipeHolder<?> recipe;
    private final List<GhostIngredient> ingredients = new ArrayList<>();
    /**
     * Never advanced here, so m_100171_ always shows the first item; the game's render adds
     * partial ticks to it, so items cycle every 30.
     */
    float f_100136_;

    public void m_100140_() { recipe = null; ingredients.clear(); f_100136_ = 0; }
    public void m_100143_(Ingredient ingredient, int x, int y) { ingredients.add(new GhostIngredient(ingredient, x, y)); }
    public GhostIngredient m_100141_(int i) { return ingredients.get(i); }
    public int m_100158_() { return ingredients.size(); }
    public RecipeHolder<?> m_100159_() { return recipe; }
    public void m_100147_(RecipeHolder<?> r) { recipe = r; }

    public class GhostIngredient {
        private final Ingredient ingredient;
        private final int x;
        private final int y;

        public GhostIngredient(Ingredient ingredient, int x, int y) { this.ingredient = ingredient; this.x = x; this.y = y; }

        public int m_100169_() { return x; }
        public int m_100170_() { return y; }
        public ItemStack m_100171_() {
            ItemStack[] items = ingredient.m_43908_();
            return items.length == 0 ? ItemStack.f_41583_ : items[(int) (f_100136_ / 30.0F) % items.length];
        }
    }
}
