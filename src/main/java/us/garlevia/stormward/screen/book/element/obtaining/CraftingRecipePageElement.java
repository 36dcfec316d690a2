/*
 * Page element showing crafting recipes in a 54×54 area on the left and their results on the
 * right. Both keys are recipes, but only the left side reads JSON. Outputs are built per recipe in
 * initElements and share the recipes' interval. The tool icon is a fixed item stack at
 * three-quarter scale, and the page size is left to the inherited default.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.CraftingRecipesElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsOutputElement;

public class CraftingRecipePageElement extends ObtainingPageElement<CraftingRecipesElement, ItemsElement> {
    public CraftingRecipePageElement(Book pBook, JsonObject pElementJson) {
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
    protected CraftingRecipesElement createLeftElement(Book pBook, JsonElement pElementJson) {
        return new CraftingRecipesElement(pBook, pElementJson, 54, 54);
    }

    @Override
    protected ItemsElement createRightElement(Book pBook, JsonElement pElementJson) {
        // Ignores its JSON and starts empty; the outputs are derived from the recipes in
        // initElements.
        return new ItemsOutputElement(pBook, new ArrayList<>(), 16, 16);
    }

    @Override
    protected void initElements() {
        // One output per recipe, in recipe order, with min and max both set from m_41613_ of the
        // result stack so the count is fixed.
        for (CraftingRecipesElement.RecipeData resource : this.leftElement.getResources()) {
            ItemStack stack = resource.getRecipe().m_8043_(null);
            ResourceLocation id = this.book.getIdFromItem(stack.m_41720_());
            ItemsElement.ItemData data = new ItemsElement.ItemData(this.book, id, stack);
            data.setMin(stack.m_41613_());
            data.setMax(stack.m_41613_());
            data.setScale(1.0F);
            this.rightElement.getResources().add(data);
        }
        // The interval is matched to the recipes and initResources is called only once the list is
        // complete.
        this.rightElement.setInterval(this.leftElement.getInterval());
        this.rightElement.initResources();
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_85841_(0.75F, 0.75F, 0.75F);
        pGuiGraphics.m_280480_(new ItemStack(Items.f_41960_), 0, 0);
    }
}
