// Stand-in for the host class net.minecraft.world.item.crafting.CraftingRecipeCodecs.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import net.minecraft.world.item.ItemStack;

public final class CraftingRecipeCodecs {
    public static final Codec<ItemStack> f_290789_ = null;
}
