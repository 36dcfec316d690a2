/*
 * Connects the mod to JEI, which finds this class through the @JeiPlugin annotation and calls its
 * registration hooks. It registers two categories, fabrial and glyphward. It then loads the
 * recipes of both types from the client level's recipe manager. It adds a click area on the
 * artifabrian's table screen and marks two blocks as crafting stations. The later registrations
 * refer to each category by the RecipeType constant it exposes, so each type used here must belong
 * to a category registered in registerCategories.
 */
package us.garlevia.stormward.compat;

import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IGuiHandlerRegistration;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.recipe.FabrialRecipe;
import us.garlevia.stormward.recipe.GlyphwardRecipe;
import us.garlevia.stormward.recipe.StormwardRecipeTypes;
import us.garlevia.stormward.screen.ArtifabriansTableScreen;

@JeiPlugin
public class JEIStormwardPlugin implements IModPlugin {
    @Override
    public @NotNull ResourceLocation getPluginUid() {
        // Builds a new ResourceLocation on every call. The value is the same each time, so JEI
        // always sees one stable id.
        return new ResourceLocation("stormward", "jei_plugin");
    }

    @Override
    public void registerCategories(@NotNull IRecipeCategoryRegistration pRegistration) {
        // Both categories share the one GUI helper from JEI. Each category uses it to build its
        // background and icon drawables.
        pRegistration.addRecipeCategories(new FabrialRecipeCategory(pRegistration.getJeiHelpers().getGuiHelper()));
        pRegistration.addRecipeCategories(new GlyphwardRecipeCategory(pRegistration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(@NotNull IRecipeRegistration pRegistration) {
        // Recipes are only available once a client level is loaded
        if (Minecraft.m_91087_().f_91073_ != null) {
            // When no level is loaded, neither type gets any recipes here, and both categories
            // stay empty.
            RecipeManager recipeManager = Minecraft.m_91087_().f_91073_.m_7465_();

            // Maps every holder through f_291008_ to get the plain recipe objects, which
            // addRecipes takes under FABRIAL_RECIPE_TYPE. The glyphward list just below follows
            // the same path.
            List<FabrialRecipe> recipes = recipeManager.m_44013_(StormwardRecipeTypes.FABRIAL.get()).stream()
                    .map(RecipeHolder::f_291008_).toList();
            pRegistration.addRecipes(FabrialRecipeCategory.FABRIAL_RECIPE_TYPE, recipes);
            List<GlyphwardRecipe> glyphwardRecipes = recipeManager.m_44013_(StormwardRecipeTypes.GLYPHWARD.get()).stream()
                    .map(RecipeHolder::f_291008_).toList();
            pRegistration.addRecipes(GlyphwardRecipeCategory.RECIPE_TYPE, glyphwardRecipes);
        }
    }

    @Override
    public void registerGuiHandlers(@NotNull IGuiHandlerRegistration pRegistration) {
        // Marks a 17 by 23 pixel area at (85, 32) on ArtifabriansTableScreen. Clicking it opens
        // the fabrial category only, not the glyphward one.
        pRegistration.addRecipeClickArea(ArtifabriansTableScreen.class, 85, 32, 17, 23,
                FabrialRecipeCategory.FABRIAL_RECIPE_TYPE);
    }

    @Override
    public void registerRecipeCatalysts(@NotNull IRecipeCatalystRegistration pRegistration) {
        // Each block item is linked to one category: the artifabrian's table to fabrial recipes
        // and the inscribing table to glyphward recipes.
        pRegistration.addRecipeCatalyst(new ItemStack(StormwardBlocks.ARTIFABRIANS_TABLE.get()),
                FabrialRecipeCategory.FABRIAL_RECIPE_TYPE);
        pRegistration.addRecipeCatalyst(new ItemStack(StormwardBlocks.INSCRIBING_TABLE.get()),
                GlyphwardRecipeCategory.RECIPE_TYPE);
    }
}
