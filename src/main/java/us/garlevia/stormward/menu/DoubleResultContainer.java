/*
 * Two-slot container for the artifabrian's table results that also records the recipe used. Slot 0
 * holds the primary result and slot 1 the secondary. It counts as empty only when both are empty,
 * which FabrialResultSlot uses to decide whether the table stays locked.
 */
package us.garlevia.stormward.menu;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.RecipeCraftingHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DoubleResultContainer implements Container, RecipeCraftingHolder {
    private final NonNullList<ItemStack> itemStacks = NonNullList.m_122780_(2, ItemStack.f_41583_);
    /**
     * Recipe recorded through the RecipeCraftingHolder methods; null until one is set.
     */
    @Nullable
    private RecipeHolder<?> recipeUsed;

    public int m_6643_() { return 2; }

    public boolean m_7983_() {
        for (ItemStack itemstack : this.itemStacks) {
            if (!itemstack.m_41619_())
                return false;
        }
        return true;
    }

    @NotNull
    public ItemStack m_8020_(int pSlot) {
        return this.itemStacks.get(pSlot);
    }

    @NotNull
    public ItemStack m_7407_(int pSlot, int pAmount) {
        return ContainerHelper.m_18966_(this.itemStacks, pSlot);
    }

    @NotNull
    public ItemStack m_8016_(int pSlot) {
        return ContainerHelper.m_18966_(this.itemStacks, pSlot);
    }

    public void m_6836_(int pSlot, @NotNull ItemStack pStack) {
        this.itemStacks.set(pSlot, pStack);
    }

    public void m_6596_() {}

    public boolean m_6542_(@NotNull Player pPlayer) {
        return true;
    }

    public void m_6211_() {
        // Resets both entries to the empty stack without shrinking the list, so m_6643_ stays 2.
        this.itemStacks.clear();
    }

    public void m_40156_(@Nullable RecipeHolder<?> pRecipe) {
        this.recipeUsed = pRecipe;
    }

    @Nullable
    public RecipeHolder<?> m_40158_() {
        return this.recipeUsed;
    }
}
