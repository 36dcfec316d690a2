// Stand-in for the host class net.minecraftforge.client.gui.overlay.ForgeGui.
package net.minecraftforge.client.gui.overlay;

import com.mojang.blaze3d.systems.RenderSystem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;

public class ForgeGui extends Gui {
    /**
     * Set only here; Forge's render resets both heights to 39 each frame.
     */
    public int leftHeight = 39;
    public int rightHeight = 39;

    public ForgeGui(Minecraft mc) { super(mc); }

    // Forge draws the HUD between its two GUI render events; a cancelled Pre skips the HUD and Post.
    @Override
    public void render(net.minecraft.client.gui.GuiGraphics g, float partialTick) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiEvent.Pre(g, partialTick))) return;
        super.render(g, partialTick);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.RenderGuiEvent.Post(g, partialTick));
    }

    public Minecraft getMinecraft() { return f_92986_; }
    public Font getFont() { return m_93082_(); }
    public void setupOverlayRenderState(boolean blend, boolean depthTest) {
        if (blend) { RenderSystem.enableBlend(); RenderSystem.defaultBlendFunc(); } else RenderSystem.disableBlend();
        if (depthTest) RenderSystem.enableDepthTest(); else RenderSystem.disableDepthTest();
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
