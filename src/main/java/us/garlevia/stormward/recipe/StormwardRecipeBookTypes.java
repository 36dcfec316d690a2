/*
 * Creates the FABRIAL recipe book type once, at class load, for StormwardRecipeBookCategories to
 * bind its tabs to.
 */
package us.garlevia.stormward.recipe;

import net.minecraft.world.inventory.RecipeBookType;
import net.minecraftforge.eventbus.api.IEventBus;

public class StormwardRecipeBookTypes {
    public static final RecipeBookType FABRIAL = RecipeBookType.create("FABRIAL");

    public static void register(IEventBus eventBus) {
    }
}
