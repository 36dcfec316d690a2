/*
 * Shows fabrial recipes inside JEI as their own category. JEI builds one instance through
 * JEIStormwardPlugin and passes it a GUI helper. The constructor cuts the fixed background from
 * the texture and wraps the artifabrian's table block as the icon. JEI then calls setRecipe for
 * each recipe, which places three inputs and two outputs at fixed positions on that background.
 */
package us.garlevia.stormward.compat;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.recipe.FabrialRecipe;

public class FabrialRecipeCategory implements IRecipeCategory<FabrialRecipe> {
    /**
     * UID also serves as the id of FABRIAL_RECIPE_TYPE. The plugin refers to this category only
     * through that type, for recipes, the click area and catalysts.
     */
    public static final ResourceLocation UID = new ResourceLocation("stormward", "artifabrians_table");
    public static final ResourceLocation TEXTURE =
            new ResourceLocation("stormward", "textures/gui/container/jei/artifabrians_table.png");

    public static final RecipeType<FabrialRecipe> FABRIAL_RECIPE_TYPE =
            new RecipeType<>(UID, FabrialRecipe.class);

    private final IDrawable background;
    private final IDrawable icon;

    public FabrialRecipeCategory(IGuiHelper pHelper) {
        // Takes a 93 by 55 pixel region from the texture's top-left corner. Every slot position in
        // setRecipe is relative to this region.
        this.background = pHelper.createDrawable(TEXTURE, 0, 0, 93, 55);
        this.icon = pHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(StormwardBlocks.ARTIFABRIANS_TABLE.get()));
    }

    @Override
    public @NotNull RecipeType<FabrialRecipe> getRecipeType() {
        return FABRIAL_RECIPE_TYPE;
    }

    @Override
    public @NotNull Component getTitle() {
        return Component.m_237115_("block.stormward.artifabrians_table");
    }

    @Override
    public @NotNull IDrawable getBackground() {
        return this.background;
    }

    @Override
    public @NotNull IDrawable getIcon() {
        return this.icon;
    }

    @Override
    public void setRecipe(@NotNull IRecipeLayoutBuilder pBuilder, @NotNull FabrialRecipe pFabrialRecipe,
                          @NotNull IFocusGroup pFocusGroup) {
        // The list returned by m_7527_ must hold at least three entries, since List.get throws
        // IndexOutOfBoundsException on a shorter list. Index 0 goes to the top slot at (12, 1),
        // and indices 1 and 2 sit side by side below it at (1, 38) and (22, 38).
        pBuilder.addSlot(RecipeIngredientRole.INPUT, 12, 1).addIngredients(pFabrialRecipe.m_7527_().get(0));
        pBuilder.addSlot(RecipeIngredientRole.INPUT, 1, 38).addIngredients(pFabrialRecipe.m_7527_().get(1));
        pBuilder.addSlot(RecipeIngredientRole.INPUT, 22, 38).addIngredients(pFabrialRecipe.m_7527_().get(2));

        // Both results are read with a null argument. They stack in one column at x = 72, with the
        // first at y = 5 and the second at y = 34.
        pBuilder.addSlot(RecipeIngredientRole.OUTPUT, 72, 5).addItemStack(pFabrialRecipe.m_8043_(null));
        pBuilder.addSlot(RecipeIngredientRole.OUTPUT, 72, 34).addItemStack(pFabrialRecipe.getSecondaryResultItem(null));
    }
}
