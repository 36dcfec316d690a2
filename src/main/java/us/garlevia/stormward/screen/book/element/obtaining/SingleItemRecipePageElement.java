/*
 * Builds an obtaining page for single-ingredient recipes. The left side cycles recipes from the
 * "recipes" key, and the right side shows each recipe's output stack with its count fixed. Output
 * entries are built in initElements from the loaded left recipes and share the left interval, so
 * both sides change together. The tool icon is the toast symbol of the left element's current
 * recipe, and the page defaults to the small size.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.PageElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsOutputElement;
import us.garlevia.stormward.screen.book.element.resources.RecipesElement;
import us.garlevia.stormward.screen.book.element.resources.SingleItemRecipesElement;

public class SingleItemRecipePageElement extends ObtainingPageElement<SingleItemRecipesElement, ItemsElement> {
    public SingleItemRecipePageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);
    }

    @Override
    protected String getLeftKey() {
        return "recipes";
    }

    @Override
    protected String getRightKey() {
        return "recipes";
    }

    @Override
    protected SingleItemRecipesElement createLeftElement(Book pBook, JsonElement pElementJson) {
        // Both sides use 16 by 16 cells.
        return new SingleItemRecipesElement(pBook, pElementJson, 16, 16);
    }

    @Override
    protected ItemsElement createRightElement(Book pBook, JsonElement pElementJson) {
        // Starts empty and reads no JSON; initElements fills it.
        return new ItemsOutputElement(pBook, new ArrayList<>(), 16, 16);
    }

    @Override
    protected void initElements() {
        // Output entries follow recipe order, so entry N on the right belongs to recipe N on the
        // left.
        for(RecipesElement.RecipeData resource : leftElement.getResources()) {
            ItemStack stack = resource.getRecipe().m_8043_(null);
            ResourceLocation id = book.getIdFromItem(stack.m_41720_());
            ItemsElement.ItemData data = new ItemsElement.ItemData(book, id, stack);
            // Min and max both equal the stack count, so a stack of 4 sets both to 4 rather than a
            // range.
            data.setMin(stack.m_41613_());
            data.setMax(stack.m_41613_());
            data.setScale(1f);
            rightElement.getResources().add(data);
        }

        // A shared interval keeps output and recipe in step; initResources runs only after the
        // list is filled.
        rightElement.setInterval(leftElement.getInterval());
        rightElement.initResources();
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Scaling by 0.75 draws a 16-pixel item at 12 pixels.
        pGuiGraphics.m_280168_().m_85841_(0.75f, 0.75f, 0.75f);
        // Uses the left element's current resource, so the icon follows whichever recipe the left
        // side holds.
        pGuiGraphics.m_280480_(leftElement.getResource().getToastSymbol(), 0, 0);
    }

    @Override
    protected Size getDefaultSize(JsonObject pElementJson) {
        return Size.SMALL;
    }
}
