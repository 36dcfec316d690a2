/*
 * Actor that draws one .png texture, centred on the current origin. The texture is named by a JSON
 * key and placed under a path prefix, both chosen by the subclass or caller.
 */
package us.garlevia.stormward.screen.book.element.animation;

import com.google.gson.JsonObject;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

public class TextureActor extends AnimationActor {

    private final ResourceLocation textureLocation;
    private final int texWidth;
    private final int texHeight;

    public TextureActor(JsonObject pActorJson, String pKey, String pPrefix) {
        super(pActorJson);
        this.textureLocation = new ResourceLocation(pActorJson.get(pKey).getAsString()).m_246208_(pPrefix).m_266382_(".png");
        // Each texture dimension defaults to the actor's width or height when its key is absent.
        this.texWidth = pActorJson.has("texture_width") ? pActorJson.get("texture_width").getAsInt() : this.width;
        this.texHeight = pActorJson.has("texture_height") ? pActorJson.get("texture_height").getAsInt() : this.height;
    }

    public int getTexHeight() {
        return this.texHeight;
    }
    
    public int getTexWidth() {
        return this.texWidth;
    }
    
    @Override
    public void render(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        // Shifts back by half the width and height so the texture's centre, not its corner, sits
        // at the origin. A 32×16 actor, for example, is drawn from (-16, -8).
        pGuiGraphics.m_280168_().m_252880_(-this.getWidth() / 2.0F, -this.getHeight() / 2.0F, 0.0F);
        pGuiGraphics.m_280163_(this.textureLocation, 0, 0, 0.0F, 0.0F, this.getWidth(), this.getHeight(), this.getTexWidth(), this.getTexHeight());
    }
    
}
