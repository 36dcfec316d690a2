/*
 * Page element showing cooking recipes on the left and their results on the right. Only the left
 * side reads JSON, and both keys are recipes. initElements then builds one fixed-count output
 * entry per recipe, in the same order, and gives the outputs the recipes' interval so both sides
 * change together. The tool icon is the current recipe's toast symbol at three-quarter scale, and
 * the page defaults to the small size.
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
import us.garlevia.stormward.screen.book.element.resources.CookingRecipesElement;
import us.garlevia.stormward.screen.book.element.resources.CraftingRecipesElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsOutputElement;

public class CookingRecipePageElement extends ObtainingPageElement<CookingRecipesElement, ItemsElement> {
    public CookingRecipePageElement(Book pBook, JsonObject pElementJson) {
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
    protected CookingRecipesElement createLeftElement(Book pBook, JsonElement pElementJson) {
        return new CookingRecipesElement(pBook, pElementJson, 16, 16);
    }

    @Override
    protected ItemsElement createRightElement(Book pBook, JsonElement pElementJson) {
        // Ignores its JSON and starts empty; initElements fills it from the recipes.
        return new ItemsOutputElement(pBook, new ArrayList<>(), 16, 16);
    }

    @Override
    protected void initElements() {
        // Each recipe yields one output entry holding the stack from m_8043_(null). Min and max
        // are both set to m_41613_ of that stack, so a single count is shown rather than a range.
        for (CraftingRecipesElement.RecipeData resource : this.leftElement.getResources()) {
            ItemStack stack = resource.getRecipe().m_8043_(null);
            ResourceLocation id = this.book.getIdFromItem(stack.m_41720_());
            ItemsElement.ItemData data = new ItemsElement.ItemData(this.book, id, stack);
            data.setMin(stack.m_41613_());
            data.setMax(stack.m_41613_());
            data.setScale(1.0F);
            this.rightElement.getResources().add(data);
        }
        // Copied before initResources, and initResources runs only after every entry has been
        // added.
        this.rightElement.setInterval(this.leftElement.getInterval());
        this.rightElement.initResources();
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_85841_(0.75F, 0.75F, 0.75F);
        // Draws the symbol of whichever recipe is current, scaled down to three quarters.
        pGuiGraphics.m_280480_(this.leftElement.getResource().getToastSymbol(), 0, 0);
    }

    @Override
    protected Size getDefaultSize(JsonObject pElementJson) {
        return PageElement.Size.SMALL;
    }
}
