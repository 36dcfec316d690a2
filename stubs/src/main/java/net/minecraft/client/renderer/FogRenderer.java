// Stand-in for the host class net.minecraft.client.renderer.FogRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

public class FogRenderer {
    private static float fogRed, fogGreen, fogBlue;

    public static void m_109036_() { RenderSystem.setShaderFogStart(Float.MAX_VALUE); }
    public static void m_109018_() { RenderSystem.setShaderFogColor(fogRed, fogGreen, fogBlue); }

    public enum FogMode { FOG_SKY, FOG_TERRAIN }
}
