/*
 * Shows one block state as an isometric book resource. Each JSON entry becomes a BlockData, either
 * from an object with a "block" string or from a bare string. The book resolves that string to a
 * state, and the state's block to an id. At render time the superclass's renderResource runs
 * first. The static renderBlock then draws the state's baked model at a fixed light value. It
 * needs only the graphics and a state, so it can be called without an element.
 */
package us.garlevia.stormward.screen.book.element.resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.blaze3d.platform.Lighting;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

import us.garlevia.stormward.screen.book.Book;

public class BlocksElement extends IsometricResourcesElement<BlocksElement.BlockData> {

    public BlocksElement(Book book, JsonElement jsonElement, int defaultX, int defaultY) {
        super(book, jsonElement, defaultX, defaultY);
    }

    @Override
    protected String getResourceKey() {
        return "blocks";
    }

    @Override
    protected BlockData loadResource(Book book, JsonElement json) {
        // An object entry goes to the constructor that hands the whole object to the isometric
        // superclass. A plain string is only the block state and goes to the constructor that
        // passes just the book upward.
        if (json.isJsonObject())
            return new BlockData(book, json.getAsJsonObject());
        else
            return new BlockData(book, json.getAsString());
    }

    @Override
    protected void renderResource(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderResource(guiGraphics, mouseX, mouseY, partialTick);
        renderBlock(guiGraphics, resource.getState());
    }

    public static void renderBlock(GuiGraphics guiGraphics, BlockState state) {
        guiGraphics.m_280168_().m_85836_();
        // The block's model spans 0 to 1 on each axis, so shifting by half a unit centres it on
        // the current origin. For example, the corner at (1,1,1) ends at (0.5,0.5,0.5).
        guiGraphics.m_280168_().m_252880_(-0.5f, -0.5f, -0.5f);

        Lighting.m_166384_();

        BlockRenderDispatcher renderer = Minecraft.m_91087_().m_91289_();
        BakedModel model = renderer.m_110910_(state);
        // The render types are queried with a random source seeded with 42, so the query gives the
        // same answer every frame. If they include RenderType.m_110466_(), the block is drawn in
        // Sheets.m_110792_(). Otherwise null is passed and the dispatcher chooses the layer.
        RenderType layer = model.getRenderTypes(state, RandomSource.m_216335_(42L), ModelData.EMPTY)
                .contains(RenderType.m_110466_()) ? Sheets.m_110792_() : null;
        renderer.renderSingleBlock(state, guiGraphics.m_280168_(), guiGraphics.m_280091_(), 15728880,
                OverlayTexture.f_118083_, ModelData.EMPTY, layer);

        guiGraphics.m_280262_();

        guiGraphics.m_280168_().m_85849_();
        Lighting.m_84931_();
    }

    public static class BlockData extends IsometricResourcesElement.IsometricResourceData {

        protected final ResourceLocation blockId;

        protected final BlockState state;

        public BlockData(Book book, JsonObject blockData) {
            super(book, blockData);

            // The object form needs a "block" key. Gson's get returns null for a missing key, so
            // getAsString would then throw.
            state = book.getStateFromString(blockData.get("block").getAsString());
            // The id is derived from the resolved state, not parsed from the string, so both
            // constructors obtain it the same way.
            blockId = book.getIdFromBlock(state.m_60734_());
        }

        public BlockData(Book book, String state) {
            super(book);

            this.state = book.getStateFromString(state);
            blockId = book.getIdFromBlock(this.state.m_60734_());
        }

        @Override
        protected float getDefaultScale() {
            // Blocks use 20 in place of the superclass's default scale; entities use 30.
            return 20;
        }

        @Override
        protected float getDefaultAngleY() {
            return 3.926991f;
        }

        public BlockState getState() {
            return state;
        }

        @Override
        public ResourceLocation getResourceId() {
            return blockId;
        }
    }
}
