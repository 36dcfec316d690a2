// Stand-in for the host class net.minecraft.client.gui.GuiGraphics.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final Minecraft minecraft;
    private final PoseStack pose = new PoseStack();
    private final MultiBufferSource.BufferSource bufferSource;
    private int guiWidth;
    private int guiHeight;

    public GuiGraphics(Minecraft mc, MultiBufferSource.BufferSource buffers) {
        this.minecraft = mc;
        this.bufferSource = buffers;
        if (mc != null) setSize(mc.guiWidth(), mc.guiHeight());
    }

    public void setSize(int w, int h) { guiWidth = w; guiHeight = h; }
    public int m_280182_() { return guiWidth; }
    public int m_280206_() { return guiHeight; }
    public PoseStack m_280168_() { return pose; }
    public PoseStack pose() { return pose; }
    public MultiBufferSource.BufferSource m_280091_() { return bufferSource; }
    public void m_280262_() { if (bufferSource != null) bufferSource.m_109911_(); }
    public void m_280246_(float r, float g, float b, float a) { RenderSystem.setShaderColor(r, g, b, a); }
    /**
     * Clips nothing; Minecraft pushes this rectangle onto a scissor stack, and the matching
     * disable call pops it.
     */
    public void m_280588_(int x0, int y0, int x1, int y1) { }
    public void m_280618_() { }

    /**
     * Draws nothing, as do the other empty-bodied fill, line, sprite, item and tooltip calls here;
     * Minecraft renders each of them.
     */
    public void m_280509_(int x0, int y0, int x1, int y1, int color) { }
    public void m_285944_(net.minecraft.client.renderer.RenderType type, int x0, int y0, int x1, int y1, int color) { }
    public void m_280046_(int x0, int y0, int x1, int y1, int z, int color) { }
    public void m_280024_(int x0, int y0, int x1, int y1, int from, int to) { }
    public void m_280656_(int x0, int x1, int y, int color) { }
    public void m_285886_(int x, int y0, int y1, int color) { }

    private static int width(Font font, Component text) { return text == null ? 0 : font.m_92852_(text); }

    public int m_280488_(Font font, String text, int x, int y, int color) { return m_280056_(font, text, x, y, color, true); }
    /**
     * Draws no text and ignores y and colour, only returning the end x from the stub font's
     * widths: "ab" at x 10 with shadow gives 10 + 12 + 1 = 23.
     */
    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) { return text == null ? 0 : x + font.m_92895_(text) + (shadow ? 1 : 0); }
    public int m_280430_(Font font, Component text, int x, int y, int color) { return m_280614_(font, text, x, y, color, true); }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) { return x + width(font, text) + (shadow ? 1 : 0); }
    public int m_280648_(Font font, FormattedCharSequence text, int x, int y, int color) { return m_280649_(font, text, x, y, color, true); }
    public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) { return x + font.m_92724_(text) + (shadow ? 1 : 0); }
    public void m_280137_(Font font, String text, int x, int y, int color) { m_280488_(font, text, x - font.m_92895_(text) / 2, y, color); }
    public void m_280653_(Font font, Component text, int x, int y, int color) { m_280430_(font, text, x - width(font, text) / 2, y, color); }
    public void m_280364_(Font font, FormattedCharSequence text, int x, int y, int color) { m_280648_(font, text, x - font.m_92724_(text) / 2, y, color); }
    public void m_280554_(Font font, FormattedText text, int x, int y, int width, int color) {
        for (FormattedCharSequence line : font.m_92923_(text, width)) {
            m_280649_(font, line, x, y, color, false);
            y += font.f_92713_;
        }
    }

    public void m_280218_(ResourceLocation tex, int x, int y, int u, int v, int w, int h) { m_280163_(tex, x, y, (float) u, (float) v, w, h, 256, 256); }
    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) { m_280398_(tex, x, y, 0, u, v, w, h, texW, texH); }
    public void m_280398_(ResourceLocation tex, int x, int y, int z, float u, float v, int w, int h, int texW, int texH) { }
    public void m_280411_(ResourceLocation tex, int x, int y, int w, int h, float u, float v, int uw, int vh, int texW, int texH) { }
    public void m_292816_(ResourceLocation sprite, int x, int y, int w, int h) { m_295520_(sprite, x, y, 0, w, h); }
    public void m_295520_(ResourceLocation sprite, int x, int y, int z, int w, int h) { }
    public void m_294122_(ResourceLocation sprite, int texW, int texH, int u, int v, int x, int y, int w, int h) { m_293068_(sprite, texW, texH, u, v, x, y, 0, w, h); }
    public void m_293068_(ResourceLocation sprite, int texW, int texH, int u, int v, int x, int y, int z, int w, int h) { }

    public void m_280480_(ItemStack stack, int x, int y) { }
    public void m_280256_(ItemStack stack, int x, int y, int seed) { }
    public void m_280203_(ItemStack stack, int x, int y) { }
    public void m_280370_(Font font, ItemStack stack, int x, int y) { m_280302_(font, stack, x, y, null); }
    public void m_280302_(Font font, ItemStack stack, int x, int y, String text) { }

    public void m_280153_(Font font, ItemStack stack, int x, int y) { }
    public void m_280557_(Font font, Component text, int x, int y) { }
    public void m_280677_(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) { }
    public void m_280245_(Font font, List<? extends FormattedCharSequence> lines, int x, int y) { }
}
