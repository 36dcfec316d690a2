/*
 * Holds the serializers for fabrial and glyphward recipes in a deferred register under
 * "stormward". register must be called with the event bus before FABRIAL or GLYPHWARD is read
 * through get(), as FabrialRecipe.m_7707_ and the builder's Result do.
 */
package us.garlevia.stormward.recipe;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class StormwardRecipeSerializers {
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "stormward");

    /**
     * A new Serializer is built by the supplier; its CODEC is static and shared.
     */
    public static final RegistryObject<RecipeSerializer<FabrialRecipe>> FABRIAL =
            RECIPE_SERIALIZERS.register("fabrial", FabrialRecipe.Serializer::new);

    public static final RegistryObject<RecipeSerializer<GlyphwardRecipe>> GLYPHWARD =
            RECIPE_SERIALIZERS.register("glyphward", GlyphwardRecipe.Serializer::new);

    public static void register(IEventBus eventBus) {
        RECIPE_SERIALIZERS.register(eventBus);
    }
}
