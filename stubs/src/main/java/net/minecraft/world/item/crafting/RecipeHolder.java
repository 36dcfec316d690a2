// Stand-in for the host class net.minecraft.world.item.crafting.RecipeHolder.
package net.minecraft.world.item.crafting;

import net.minecraft.resources.ResourceLocation;

/**
 * Record equality here compares both components, while Minecraft's RecipeHolder compares and
 * hashes only the id.
 */
public record RecipeHolder<T extends Recipe<?>>(ResourceLocation f_291676_, T f_291008_) {
    public ResourceLocation id() { return f_291676_; }
    public T value() { return f_291008_; }
}
