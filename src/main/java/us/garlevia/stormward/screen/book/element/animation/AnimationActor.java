/*
 * Holds the position, size and visibility shared by every animated figure, read from the actor's
 * JSON with defaults of 0 for x and y, 16 for width and height, and visible unless set false.
 * Actions either jump the actor with setX/setY or move it with setXSmooth/setYSmooth, which keep
 * the earlier value in xo/yo. The page element reads getX/getY with the partial tick when drawing.
 * reset restores the starting state, and getActorFromJson picks the concrete kind from "type".
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.util.Mth;

import us.garlevia.stormward.screen.book.Book;

public abstract class AnimationActor {
    protected final double initialX, initialY;
    protected final int width, height;
    protected final boolean initialVisible;
    protected double xo, yo;
    protected double x, y;
    protected boolean visible;

    /**
     * Only the initial fields are set here; x, y and visible stay unset until reset runs, which
     * the page element calls right after building each actor.
     */
    public AnimationActor(JsonObject pActorJson) {
        initialX = pActorJson.has("x") ? pActorJson.get("x").getAsDouble() : 0;
        initialY = pActorJson.has("y") ? pActorJson.get("y").getAsDouble() : 0;
        width = pActorJson.has("width") ? pActorJson.get("width").getAsInt() : 16;
        height = pActorJson.has("height") ? pActorJson.get("height").getAsInt() : 16;
        initialVisible = !pActorJson.has("visible") || pActorJson.get("visible").getAsBoolean();
    }

    public void tick() {
    }

    public abstract void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick);

    public void reset() {
        setX(initialX);
        setY(initialY);
        visible = initialVisible;
    }

    public void setXSmooth(double pX) {
        // Saving the old x first lets a render between ticks receive both the previous and the new
        // position; setX stores the same value in both.
        xo = x;
        x = pX;
    }

    public void setX(double pX) {
        xo = pX;
        x = pX;
    }

    public double getX(float pPartialTick) {
        return Mth.m_14139_(pPartialTick, xo, x);
    }

    public void setYSmooth(double pY) {
        yo = y;
        y = pY;
    }

    public void setY(double pY) {
        yo = pY;
        y = pY;
    }

    public double getY(float pPartialTick) {
        return Mth.m_14139_(pPartialTick, yo, y);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean isVisible() {
        return visible;
    }

    public static AnimationActor getActorFromJson(Book pBook, JsonObject pActorJson) {
        return switch (pActorJson.get("type").getAsString()) {
            case "block" -> new BlockActor(pBook, pActorJson);
            case "item" -> new ItemActor(pBook, pActorJson);
            case "entity" -> new EntityActor(pBook, pActorJson);
            case "particle" -> new ParticleEmitterActor(pActorJson);
            case "radiant_ability" -> new RadiantAbilityActor(pActorJson);
            // Any other type string, including an unknown one, becomes a SpriteActor.
            default -> new SpriteActor(pActorJson);
        };
    }
}
