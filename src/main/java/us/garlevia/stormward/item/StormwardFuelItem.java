/*
 * Defines an item whose Forge burn time is fixed per instance at construction. getBurnTime returns
 * that same burnTime for every stack and ignores the recipe type, including null.
 */
package us.garlevia.stormward.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;

import org.jetbrains.annotations.Nullable;

public class StormwardFuelItem extends Item {
    private final int burnTime;

    public StormwardFuelItem(int burnTime, Properties properties) {
        super(properties);
        this.burnTime = burnTime;
    }

    @Override
    public int getBurnTime(ItemStack itemStack, @Nullable RecipeType<?> recipeType) {
        return this.burnTime;
    }
}
