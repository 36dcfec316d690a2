/*
 * Draws a crafting recipe cell on a glyphward slot background. For GlyphwardRecipe entries it adds
 * an ink slot and a glyphward item slot, and it shows a level cost. The level number is drawn in
 * the background pass, and render adds a red tooltip when the mouse is over that number. For
 * recipes of other types, only the CraftingRecipesElement part is drawn.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;

import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.recipe.GlyphwardRecipe;
import us.garlevia.stormward.screen.book.Book;

public class GlyphwardRecipesElement extends CraftingRecipesElement {
    public static final ResourceLocation GLYPHWARD_BACKGROUND_LOCATION = ResourceLocation.fromNamespaceAndPath("stormward", "textures/gui/sprites/book/glyphward_slots.png");

    public GlyphwardRecipesElement(Book pBook, JsonElement pElementJson, int pWidth, int pHeight) {
        super(pBook, pElementJson, pWidth, pHeight);
    }

    @Override
    protected void renderBackground(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // The texture size passed equals the element size, so the whole image is drawn once at the
        // cell's size.
        pGuiGraphics.m_280163_(GLYPHWARD_BACKGROUND_LOCATION, getX(), getY(), 0.0F, 0.0F, getWidth(), getHeight(), getWidth(), getHeight());

        // A level of zero or less draws no number, which matches the tooltip condition in render.
        if (resource.getRecipe() instanceof GlyphwardRecipe recipe && recipe.getLevels() > 0) {
            Component levels = Component.m_237113_(String.valueOf(recipe.getLevels()));
            // Drawn 43 pixels right and 5 down from the cell corner in green, inside the hover box
            // checked in render.
            pGuiGraphics.m_280653_(book.getFont(), levels, getX() + 43, getY() + 5, 0x80FF20);
        }
    }

    @Override
    protected void forIngredients(Recipe<?> pRecipe, IngredientConsumer pConsumer) {
        // The normal grid ingredients come first, then two extra slots at offsets (-24, -8) and
        // (-6, -8).
        super.forIngredients(pRecipe, pConsumer);

        if (resource.getRecipe() instanceof GlyphwardRecipe recipe) {
            pConsumer.accept(recipe.getInk(), -24, -8);
            pConsumer.accept(Ingredient.m_43929_(StormwardItems.GLYPHWARD.get()), -6, -8);
        }
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        super.render(pGuiGraphics, pMouseX, pMouseY, pPartialTick);

        // The hover box spans x from 36 to 48 inclusive and y from 4 up to but not including 14.
        // For example, a mouse at (getX()+40, getY()+10) shows the tooltip when the level is above
        // zero.
        if (pMouseX >= getX() + 36 && pMouseX <= getX() + 48 && pMouseY >= getY() + 4 && pMouseY < getY() + 14 && resource.getRecipe() instanceof GlyphwardRecipe recipe && recipe.getLevels() > 0) {
            // Red text from a translation key that receives the level count as its argument.
            pGuiGraphics.m_280557_(book.getFont(), Component.m_237110_("container.stormward.inscribing_table.level_requirement", recipe.getLevels()).m_130948_(Book.STYLE.m_131140_(ChatFormatting.RED)), pMouseX, pMouseY);
        }
    }
}
