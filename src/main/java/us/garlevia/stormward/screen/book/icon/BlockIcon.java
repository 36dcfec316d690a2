/*
 * Draws a block state as a small 3D icon. The constructor resolves the "block" string through Book
 * and reads optional offsets. Render sets up a transformed pose on the GuiGraphics, hands the
 * state to BlocksElement.renderBlock, then restores it.
 */
package us.garlevia.stormward.screen.book.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.BlocksElement;

public class BlockIcon extends Icon {

    /**
     * Tilts the view 30 degrees about X, then 225 degrees about Y, each converted from degrees to
     * radians.
     */
    public static final Quaternionf CAMERA_ORIENTATION = new Quaternionf().rotateX((float) (30 * (Math.PI / 180))).rotateY((float) (225 * (Math.PI / 180)));
    /**
     * Applies half-turns about Z and then Y, and multiplies the camera tilt on after them.
     */
    public static final Quaternionf POSE = new Quaternionf().rotateZ((float) Math.PI).rotateY((float) Math.PI).mul(CAMERA_ORIENTATION);

    protected final BlockState state;
    private final float xOffset;
    private final float yOffset;

    public BlockIcon(Book pBook, JsonObject pElementJson) {
        this.state = pBook.getStateFromString(pElementJson.get("block").getAsString());
        // Missing x_offset or y_offset keys fall back to 0.
        this.xOffset = pElementJson.has("x_offset") ? pElementJson.get("x_offset").getAsFloat() : 0;
        this.yOffset = pElementJson.has("y_offset") ? pElementJson.get("y_offset").getAsFloat() : 0;
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pX, int pY) {
        pGuiGraphics.m_280168_().m_85836_();
        // The +8 and the JSON offset are added to the given position, with 50 as the third value;
        // for example, pX 100 with x_offset 2 gives 110.
        pGuiGraphics.m_280168_().m_252880_(pX + 8 + xOffset, pY + 8 + yOffset, 50);
        // This JOML matrix negates Z and leaves X and Y unchanged.
        pGuiGraphics.m_280168_().m_252931_(new Matrix4f().scaling(1, 1, -1));
        pGuiGraphics.m_280168_().m_252781_(POSE);
        pGuiGraphics.m_280168_().m_85841_(10, 10, 10);

        BlocksElement.renderBlock(pGuiGraphics, this.state);

        pGuiGraphics.m_280168_().m_85849_();
    }
}
