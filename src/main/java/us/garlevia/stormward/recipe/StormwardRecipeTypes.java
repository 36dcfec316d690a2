/*
 * Holds the fabrial and glyphward recipe types in a deferred register under "stormward". register
 * must run on the event bus before FABRIAL.get() is called, as in FabrialRecipe.m_6671_ and the
 * recipe book category finder.
 */
package us.garlevia.stormward.recipe;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "stormward");

    /**
     * The registered name matches what Type.toString returns.
     */
    public static final RegistryObject<RecipeType<FabrialRecipe>> FABRIAL =
            RECIPE_TYPES.register("fabrial", FabrialRecipe.Type::new);

    public static final RegistryObject<RecipeType<GlyphwardRecipe>> GLYPHWARD =
            RECIPE_TYPES.register("glyphward", GlyphwardRecipe.Type::new);

    public static void register(IEventBus eventBus) {
        RECIPE_TYPES.register(eventBus);
    }
}
