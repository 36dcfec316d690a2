// Stand-in for the host class net.minecraft.client.renderer.GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private static ShaderInstance positionShader, positionColorShader, positionTexShader, positionTexColorShader, positionColorTexShader;
    private final Camera mainCamera = new Camera();
    private final LightTexture lightTexture = new LightTexture();

    public Camera m_109153_() { return mainCamera; }
    public LightTexture m_109154_() { return lightTexture; }

    public static ShaderInstance m_172808_() { return positionShader; }
    public static ShaderInstance m_172811_() { return positionColorShader; }
    public static ShaderInstance m_172817_() { return positionTexShader; }
    public static ShaderInstance m_172820_() { return positionTexColorShader; }
    public static ShaderInstance m_172814_() { return positionColorTexShader; }
}
