/*
 * Draws a block state, looked up by the book from the actor's "block" string. Drawing happens
 * after the page element has moved to the actor's position, so the block is drawn at the local
 * origin and scaled by the actor's width and height.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.level.block.state.BlockState;

import org.joml.Quaternionf;

import us.garlevia.stormward.screen.book.Book;
import us.garlevia.stormward.screen.book.element.resources.BlocksElement;

public class BlockActor extends AnimationActor {
    /**
     * Turns by pi about Z and then about Y; EntityActor reuses this same orientation.
     */
    public static final Quaternionf POSE = new Quaternionf().rotateZ(3.1415927F).rotateY(3.1415927F);
    private final BlockState state;

    public BlockActor(Book pBook, JsonObject pActorJson) {
        super(pActorJson);
        state = pBook.getStateFromString(pActorJson.get("block").getAsString());
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_280168_().m_252880_(0, 0, 50);
        pGuiGraphics.m_280168_().m_85841_(getWidth(), getHeight(), getWidth());
        pGuiGraphics.m_280168_().m_252781_(POSE);
        BlocksElement.renderBlock(pGuiGraphics, state);
    }
}
