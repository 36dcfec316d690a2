// Stand-in for the host class com.mojang.blaze3d.systems.RenderSystem.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;
import org.joml.Matrix4f;

public class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final ResourceLocation[] shaderTextures = new ResourceLocation[12];
    private static Supplier<ShaderInstance> shader = () -> null;
    private static boolean blend, depthTest, cull = true, depthMask = true;
    private static float fogStart, fogEnd = 1.0F;
    private static final float[] fogColor = {0.0F, 0.0F, 0.0F, 0.0F};
    private static Matrix4f projectionMatrix = new Matrix4f();

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void enableDepthTest() { depthTest = true; }
    public static void disableDepthTest() { depthTest = false; }
    public static void enableCull() { cull = true; }
    public static void disableCull() { cull = false; }
    public static void depthMask(boolean flag) { depthMask = flag; }
    public static void defaultBlendFunc() { }
    public static void blendFunc(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst) { }
    public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcA, GlStateManager.DestFactor dstA) { }
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
    public static float[] getShaderColor() { return shaderColor; }
    public static void setShaderTexture(int unit, ResourceLocation texture) { if (unit >= 0 && unit < shaderTextures.length) shaderTextures[unit] = texture; }
    /**
     * Stores the supplier, called on each getShader; the game calls it once here and stores the
     * shader.
     */
    public static void setShader(Supplier<ShaderInstance> s) { shader = s; }
    public static ShaderInstance getShader() { return shader.get(); }
    public static Matrix4f getProjectionMatrix() { return projectionMatrix; }
    public static void setShaderFogStart(float start) { fogStart = start; }
    public static float getShaderFogStart() { return fogStart; }
    public static void setShaderFogEnd(float end) { fogEnd = end; }
    public static float getShaderFogEnd() { return fogEnd; }
    public static void setShaderFogColor(float r, float g, float b) { fogColor[0] = r; fogColor[1] = g; fogColor[2] = b; }
    public static float[] getShaderFogColor() { return fogColor; }
    public static void runAsFancy(Runnable r) { r.run(); }
    /**
     * Always true in this stub; the game compares the current thread with the render thread.
     */
    public static boolean isOnRenderThread() { return true; }
    /**
     * Empty here; the game throws when called off the render thread.
     */
    public static void assertOnRenderThread() { }
}
