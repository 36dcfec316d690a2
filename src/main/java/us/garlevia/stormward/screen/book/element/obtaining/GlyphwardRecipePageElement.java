/*
 * Builds a two-sided obtaining page for glyphward recipes. The left side cycles recipes read from
 * the "recipes" key, and the right side shows one output stack per recipe. initElements fills the
 * right side from the left side's loaded recipes and copies their interval, so both sides advance
 * together. The tool icon is an inscribing table item, and addWidgets places a 12 by 12 chapter
 * button over it that points at INSCRIBING_TABLE_ID.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.ChapterButton;
import us.garlevia.stormward.screen.book.element.resources.GlyphwardRecipesElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsOutputElement;
import us.garlevia.stormward.screen.book.element.resources.CraftingRecipesElement;

public class GlyphwardRecipePageElement extends ObtainingPageElement<GlyphwardRecipesElement, ItemsElement> {
    /**
     * Chapter id handed to the tool button in addWidgets.
     */
    public static final ResourceLocation INSCRIBING_TABLE_ID = ResourceLocation.fromNamespaceAndPath("stormward", "blocks/inscribing_table");

    /**
     * Stays null until addWidgets runs, which is why removeWidgets checks it.
     */
    private ChapterButton button;

    public GlyphwardRecipePageElement(Book pBook, JsonObject pElementJson) {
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
    protected GlyphwardRecipesElement createLeftElement(Book pBook, JsonElement pElementJson) {
        // Recipe cell is 48 by 18, wider than the 16 by 16 output cell on the right.
        return new GlyphwardRecipesElement(pBook, pElementJson, 48, 18);
    }

    @Override
    protected ItemsElement createRightElement(Book pBook, JsonElement pElementJson) {
        // The right side ignores its JSON and starts with an empty list; initElements fills it.
        return new ItemsOutputElement(pBook, new ArrayList<>(), 16, 16);
    }

    @Override
    protected void initElements() {
        for(CraftingRecipesElement.RecipeData resource : leftElement.getResources()) {
            // One output entry per recipe, added in recipe order, so entry N on the right pairs
            // with recipe N on the left; the stack is what m_8043_ returns for a null argument.
            ItemStack stack = resource.getRecipe().m_8043_(null);
            ResourceLocation id = book.getIdFromItem(stack.m_41720_());
            ItemsElement.ItemData data = new ItemsElement.ItemData(book, id, stack);
            data.setScale(1f);
            rightElement.getResources().add(data);
        }

        // Matching intervals keep the shown output in step with the shown recipe; initResources
        // runs only after the list is complete.
        rightElement.setInterval(leftElement.getInterval());
        rightElement.initResources();
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Scaling by 0.75 turns a 16-pixel item into 12 pixels, the same size as the 12 by 12
        // button placed over it.
        pGuiGraphics.m_280168_().m_85841_(0.75f, 0.75f, 0.75f);
        pGuiGraphics.m_280480_(new ItemStack(StormwardBlocks.INSCRIBING_TABLE.get()), 0, 0);
    }

    @Override
    public void addWidgets() {
        super.addWidgets();

        // Placed at the tool position, so a click on the icon reaches this button.
        button = book.addWidget(new ChapterButton(book, INSCRIBING_TABLE_ID, getToolX(), getToolY(), 12, 12));
    }

    @Override
    public void removeWidgets() {
        super.removeWidgets();

        if (button != null) {
            book.removeWidget(button);
        }
    }
}
