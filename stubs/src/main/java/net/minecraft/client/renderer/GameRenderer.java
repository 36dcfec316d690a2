// Stand-in for the host class net.minecraft.client.renderer.GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    final net.minecraft.client.Minecraft f_109059_;
    private static ShaderInstance positionShader, positionColorShader, positionTexShader, positionTexColorShader, positionColorTexShader;
    private final Camera mainCamera = new Camera();
    private final LightTexture lightTexture = new LightTexture();

    public GameRenderer(net.minecraft.client.Minecraft mc) { this.f_109059_ = mc; }

    public void pick(float partialTick) {
        net.minecraft.world.entity.Entity camera = f_109059_.m_91288_();
        if (camera == null || f_109059_.f_91073_ == null) return;
        f_109059_.f_91076_ = null;
    }
    public void m_109087_(float partialTick) { pick(partialTick); }

    public Camera m_109153_() { return mainCamera; }
    public LightTexture m_109154_() { return lightTexture; }

    public static ShaderInstance m_172808_() { return positionShader; }
    public static ShaderInstance m_172811_() { return positionColorShader; }
    public static ShaderInstance m_172817_() { return positionTexShader; }
    public static ShaderInstance m_172820_() { return positionTexColorShader; }
    public static ShaderInstance m_172814_() { return positionColorTexShader; }
}
