/*
 * Shows inscribing table (GlyphwardRecipe) recipes as their own category in the JEI recipe viewer.
 * The constructor cuts a 142×54 background from the top-left of the category texture and makes the
 * category icon from the inscribing table block. setRecipe lays out two input slots and one output
 * slot on that background. draw paints the background first, then a recipe button from
 * InscribingTableScreen on top of it. Width and height come straight from the background drawable,
 * so changing its size also changes the category's bounds.
 */
package us.garlevia.stormward.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.recipe.GlyphwardRecipe;
import us.garlevia.stormward.screen.InscribingTableScreen;

public class GlyphwardRecipeCategory implements IRecipeCategory<GlyphwardRecipe> {
    /**
     * RECIPE_TYPE is built from this UID, so recipes registered for this category have to use
     * RECIPE_TYPE to be found here.
     */
    public static final ResourceLocation UID = ResourceLocation.fromNamespaceAndPath("stormward", "inscribing_table");
    public static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/container/jei/inscribing_table.png");
    public static final RecipeType<GlyphwardRecipe> RECIPE_TYPE =
            new RecipeType<>(UID, GlyphwardRecipe.class);
    private final IDrawable background;
    private final IDrawable icon;

    public GlyphwardRecipeCategory(IGuiHelper pHelper) {
        this.background = pHelper.createDrawable(TEXTURE, 0, 0, 142, 54);
        this.icon = pHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(StormwardBlocks.INSCRIBING_TABLE.get()));
    }

    @Override
    public @NotNull RecipeType<GlyphwardRecipe> getRecipeType() {
        return RECIPE_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("block.stormward.inscribing_table");
    }

    @Override
    public void draw(@NotNull GlyphwardRecipe recipe, @NotNull IRecipeSlotsView recipeSlotsView, @NotNull GuiGraphics guiGraphics, double mouseX, double mouseY) {
        // The background has to be drawn before the button, or it would paint over the button.
        this.background.draw(guiGraphics);

        Minecraft minecraft = Minecraft.m_91087_();
        // The button is drawn at (53, 1) on the background. The argument taken from the client
        // level is null when no level is loaded, so the button can still be drawn from a menu with
        // no world open.
        InscribingTableScreen.renderRecipeButton(guiGraphics, 53, 1, recipe, minecraft.f_91073_ != null ? minecraft.f_91073_.m_9598_() : null, minecraft.f_91062_, false, false, false);
    }

    public int getWidth() {
        return this.background.getWidth();
    }

    public int getHeight() {
        return this.background.getHeight();
    }

    @Override
    public @NotNull IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(@NotNull IRecipeLayoutBuilder pBuilder, @NotNull GlyphwardRecipe pGlyphwardRecipe, @NotNull IFocusGroup pFocusGroup) {
        // Slot positions are relative to the background: ink at (4, 36), the glyphward at (29, 19)
        // and the result at (121, 19). The middle input is always the GLYPHWARD item, whatever the
        // recipe holds; only the ink comes from the recipe.
        pBuilder.addSlot(RecipeIngredientRole.INPUT, 4, 36).addIngredients(pGlyphwardRecipe.getInk());
        pBuilder.addSlot(RecipeIngredientRole.INPUT, 29, 19).addIngredients(Ingredient.m_43929_(StormwardItems.GLYPHWARD.get()));
        pBuilder.addSlot(RecipeIngredientRole.OUTPUT, 121, 19).addItemStack(pGlyphwardRecipe.m_8043_(null));
    }
}
