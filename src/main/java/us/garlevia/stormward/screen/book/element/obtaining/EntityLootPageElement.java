/*
 * Page element pairing entities with the items they drop. When any entity's maximum exceeds one,
 * every tick copies the current entity's min and max onto the current drop item, so the drop count
 * follows the entity count as the elements cycle.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.EntitiesElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsElement;
import us.garlevia.stormward.screen.book.element.resources.ItemsOutputElement;

public class EntityLootPageElement extends ObtainingPageElement<EntitiesElement, ItemsElement> {
    public static final ResourceLocation TOOL_SWORD_LOCATION = new ResourceLocation("stormward", "book/obtaining_sword");
    /**
     * Set in initElements and never cleared; it turns on the per-tick count copy.
     */
    boolean shouldUpdateCount;

    public EntityLootPageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);
    }

    @Override
    protected String getLeftKey() {
        return "entities";
    }

    @Override
    protected String getRightKey() {
        return "items";
    }

    @Override
    protected EntitiesElement createLeftElement(Book pBook, JsonElement pElementJson) {
        return new EntitiesElement(pBook, pElementJson, 38, 54);
    }

    @Override
    protected ItemsElement createRightElement(Book pBook, JsonElement pElementJson) {
        return new ItemsOutputElement(pBook, pElementJson, 16, 16);
    }

    @Override
    protected void initElements() {
        for (EntitiesElement.EntityData resource : this.leftElement.getResources()) {
            // A max above one marks a ranged entity count; the copy also runs immediately, so the
            // counts match before the first tick.
            if (resource.getMax() > 1) {
                this.shouldUpdateCount = true;
                this.updateItemCountFromEntity();
            }
        }
        for (ItemsElement.ItemData resource : this.rightElement.getResources()) {
            resource.setScale(1.0F);
        }
    }

    @Override
    public void tick() {
        // Runs the inherited tick first, so the copy reads resources after they have advanced.
        super.tick();
        if (this.shouldUpdateCount) {
            this.updateItemCountFromEntity();
        }
    }

    /**
     * Copies between whichever resources are current on each side, not between entries at a
     * matching index.
     */
    private void updateItemCountFromEntity() {
        this.rightElement.getResource().setMin(this.leftElement.getResource().getMin());
        this.rightElement.getResource().setMax(this.leftElement.getResource().getMax());
    }

    @Override
    protected void renderToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Draws the sword sprite at 12×12 as the tool icon.
        pGuiGraphics.m_292816_(TOOL_SWORD_LOCATION, 0, 0, 12, 12);
    }
}
