/*
 * Page element for fabrial recipes. The left side reads recipes from JSON, and initElements builds
 * the right side with one output per FabrialRecipe, holding its main and secondary result items.
 * When the outputs have a secondary item, the arrow is swapped for a taller sprite that is centred
 * vertically, and the tool slot moves just below it. addWidgets places a chapter button over the
 * tool icon and removeWidgets takes it off again.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.recipe.FabrialRecipe;
import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.chapter.ChapterButton;
import us.garlevia.stormward.screen.book.element.resources.CraftingRecipesElement;
import us.garlevia.stormward.screen.book.element.resources.FabrialOutputsElement;
import us.garlevia.stormward.screen.book.element.resources.FabrialRecipesElement;

public class FabrialRecipePageElement extends ObtainingPageElement<FabrialRecipesElement, FabrialOutputsElement> {
    public static final ResourceLocation OBTAINING_ARROW_LOCATION = new ResourceLocation("stormward", "book/fabrial_obtaining_arrow");
    /**
     * Height of the secondary-item arrow sprite, also used to centre the arrow and to place the
     * tool below it.
     */
    private static final int ARROW_HEIGHT = 22;
    public static final ResourceLocation ARTIFABRIANS_TABLE_ID = new ResourceLocation("stormward", "blocks/artifabrians_table");

    /**
     * Null until addWidgets runs.
     */
    private ChapterButton button;

    public FabrialRecipePageElement(Book pBook, JsonObject pElementJson) {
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
    protected FabrialRecipesElement createLeftElement(Book pBook, JsonElement pElementJson) {
        return new FabrialRecipesElement(pBook, pElementJson, 38, 54);
    }

    @Override
    protected FabrialOutputsElement createRightElement(Book pBook, JsonElement pElementJson) {
        // Built with no JSON; initElements fills it from the recipes.
        return new FabrialOutputsElement(pBook);
    }

    @Override
    protected void initElements() {
        for (CraftingRecipesElement.RecipeData resource : this.leftElement.getResources()) {
            // Recipes that aren't a FabrialRecipe get no output entry.
            if (resource.getRecipe() instanceof FabrialRecipe recipe) {
                ItemStack secondaryItem = recipe.getSecondaryResultItem(null);
                FabrialOutputsElement.FabrialOutputData data = new FabrialOutputsElement.FabrialOutputData(this.book, recipe.m_8043_(null), secondaryItem);
                this.rightElement.getResources().add(data);
            }
        }
        // The interval is matched to the recipes, and initResources runs only after every output
        // has been added.
        this.rightElement.setInterval(this.leftElement.getInterval());
        this.rightElement.initResources();
    }

    @Override
    protected int getArrowY() {
        // Centres the 22-pixel arrow vertically: with a height of 54 it sits at getY() + 16.
        return this.hasSecondaryItem() ? this.getY() + (this.getHeight() - ARROW_HEIGHT) / 2 : super.getArrowY();
    }

    @Override
    protected void renderArrowIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        if (this.hasSecondaryItem()) {
            pGuiGraphics.m_292816_(OBTAINING_ARROW_LOCATION, 0, 0, 24, ARROW_HEIGHT);
        } else {
            super.renderArrowIcon(pGuiGraphics, pMouseX, pMouseY, pPartialTick);
        }
    }

    @Override
    protected int getToolY() {
        // Places the tool just below the centred arrow: with a height of 54 that is getY() + 16 +
        // 22 = getY() + 38.
        return this.hasSecondaryItem() ? this.getY() + (this.getHeight() - ARROW_HEIGHT) / 2 + ARROW_HEIGHT : super.getToolY();
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_85841_(0.75F, 0.75F, 0.75F);
        pGuiGraphics.m_280480_(new ItemStack(StormwardBlocks.ARTIFABRIANS_TABLE.get()), 0, 0);
    }

    @Override
    public void addWidgets() {
        super.addWidgets();
        // Placed at the tool icon's position as a 12×12 button for ARTIFABRIANS_TABLE_ID. getToolY
        // applies the secondary-item layout, so the button lines up with the icon.
        this.button = this.book.addWidget(new ChapterButton(this.book, ARTIFABRIANS_TABLE_ID, this.getToolX(), this.getToolY(), 12, 12));
    }

    @Override
    public void removeWidgets() {
        super.removeWidgets();
        // Skips removal when no button has been added yet.
        if (this.button != null) {
            this.book.removeWidget(this.button);
        }
    }

    /**
     * Answered by the output element, so the arrow, tool and button layout follow its result.
     */
    protected boolean hasSecondaryItem() {
        return this.rightElement.hasSecondaryItem();
    }
}
