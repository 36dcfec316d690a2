/*
 * Shows a sprite as an icon. The "sprite" string becomes a ResourceLocation once at construction,
 * and each render passes it to m_292816_ at pX, pY with 16 and 16.
 */
package us.garlevia.stormward.screen.book.icon;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class SpriteIcon extends Icon {

    private final ResourceLocation sprite;

    public SpriteIcon(JsonObject pElementJson) {
        this.sprite = new ResourceLocation(pElementJson.get("sprite").getAsString());
    }

    @Override
    public void render(GuiGraphics pGuiGraphics, int pX, int pY) {
        pGuiGraphics.m_292816_(this.sprite, pX, pY, 16, 16);
    }
}
