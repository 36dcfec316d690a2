/*
 * Picks and draws the small tool icon for loot pages that show blocks on the right, on top of the
 * obtaining layout it inherits. Subclasses call renderBlockLootToolIcon from their tool-icon hook
 * with the block state the icon should follow.
 */
package us.garlevia.stormward.screen.book.element.obtaining;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockState;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.ResourcesElement;

public abstract class LootPageElement<T extends ResourcesElement<?>, S extends ResourcesElement<?>> extends ObtainingPageElement<T,S> {

    /**
     * Tool icon sprites; the pickaxe is also the fallback when a state matches none of the checked
     * tags.
     */
    public static final ResourceLocation TOOL_PICKAXE_LOCATION = new ResourceLocation("stormward", "book/obtaining_pickaxe");
    public static final ResourceLocation TOOL_AXE_LOCATION = new ResourceLocation("stormward", "book/obtaining_axe");
    public static final ResourceLocation TOOL_SHOVEL_LOCATION = new ResourceLocation("stormward", "book/obtaining_shovel");
    public static final ResourceLocation TOOL_HOE_LOCATION = new ResourceLocation("stormward", "book/obtaining_hoe");

    public LootPageElement(Book pBook, JsonObject pElementJson) {
        super(pBook, pElementJson);
    }

    /**
     * Tags are tested in a fixed order and the first match wins, so a state in both f_144280_ and
     * f_144283_ gets the axe. No match keeps the pickaxe. The icon is drawn at (0, 0) in the 12 by
     * 12 tool size, because the caller has already moved the origin to the tool slot.
     */
    protected void renderBlockLootToolIcon(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick, BlockState pState) {
        ResourceLocation tool = TOOL_PICKAXE_LOCATION;

        if(pState.m_204336_(BlockTags.f_144280_)) {
            tool = TOOL_AXE_LOCATION;
        } else if(pState.m_204336_( BlockTags.f_144283_)) {
            tool = TOOL_SHOVEL_LOCATION;
        } else if(pState.m_204336_( BlockTags.f_144281_)) {
            tool = TOOL_HOE_LOCATION;
        }

        pGuiGraphics.m_292816_(tool, 0, 0, TOOL_WIDTH, TOOL_HEIGHT);
    }
}
