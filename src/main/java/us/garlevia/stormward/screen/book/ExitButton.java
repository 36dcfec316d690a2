/*
 * A 13 by 13 book button with an empty message that draws one of two sprites, chosen by m_198029_,
 * and runs whatever press action the caller supplies.
 */
package us.garlevia.stormward.screen.book;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.resources.ResourceLocation;

public class ExitButton extends Button {
    private static final ResourceLocation SPRITE = new ResourceLocation("stormward", "widget/book/exit");
    private static final ResourceLocation HIGHLIGHTED_SPRITE = new ResourceLocation("stormward", "widget/book/exit_highlighted");
    public static final int WIDTH = 13;
    public static final int HEIGHT = 13;

    /**
     * The size is fixed at WIDTH by HEIGHT; only the position and the press action vary.
     */
    public ExitButton(int pX, int pY, Button.OnPress pOnPress) {
        super(pX, pY, WIDTH, HEIGHT, CommonComponents.f_237098_, pOnPress, f_252438_);
    }

    @Override
    public void m_87963_(GuiGraphics pGuiGraphics, int pMouseX, int pMouseY, float pPartialTick) {
        pGuiGraphics.m_292816_(m_198029_() ? HIGHLIGHTED_SPRITE : SPRITE, m_252754_(), m_252907_(), WIDTH, HEIGHT);
    }
}
