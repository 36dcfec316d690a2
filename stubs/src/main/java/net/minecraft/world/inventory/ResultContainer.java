// Stand-in for the host class net.minecraft.world.inventory.ResultContainer.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ResultContainer implements Container, RecipeCraftingHolder {
    private ItemStack item = ItemStack.EMPTY;
    private RecipeHolder<?> recipeUsed;

    public int m_6643_() { return 1; }
    public boolean m_7983_() { return item.m_41619_(); }
    public ItemStack m_8020_(int slot) { return item; }
    public ItemStack m_7407_(int slot, int amount) { return m_8016_(slot); }
    public ItemStack m_8016_(int slot) { ItemStack s = item; item = ItemStack.EMPTY; return s; }
    public void m_6836_(int slot, ItemStack stack) { item = stack; }
    public void m_6596_() { }
    public boolean m_6542_(Player player) { return true; }
    public void m_6211_() { item = ItemStack.EMPTY; }
    public void m_40156_(RecipeHolder<?> recipe) { recipeUsed = recipe; }
    public RecipeHolder<?> m_40158_() { return recipeUsed; }
}
