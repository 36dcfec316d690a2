// Stand-in for the host class net.minecraft.client.renderer.FogRenderer.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;

public class FogRenderer {
    private static float fogRed, fogGreen, fogBlue;

    public static void m_109036_() { RenderSystem.setShaderFogStart(Float.MAX_VALUE); }
    public static void m_109018_() { RenderSystem.setShaderFogColor(fogRed, fogGreen, fogBlue); }

    // The fog colour for a frame: the biome's at the camera, as the dimension's effects turn it, then as the mod's handlers set it.
    public static void setupColor(net.minecraft.client.Camera camera, float partialTick, net.minecraft.client.multiplayer.ClientLevel level, DimensionSpecialEffects effects) {
        net.minecraft.core.Holder<net.minecraft.world.level.biome.Biome> biome = level.m_204166_(net.minecraft.core.BlockPos.m_274446_(camera.m_90583_()));
        int rgb = biome != null ? biome.value().m_47557_().m_47967_() : 0xC0D8FF;
        net.minecraft.world.phys.Vec3 colour = new net.minecraft.world.phys.Vec3((rgb >> 16 & 255) / 255.0, (rgb >> 8 & 255) / 255.0, (rgb & 255) / 255.0);
        if (effects != null) colour = effects.m_5927_(colour, 1.0F);
        net.minecraftforge.client.event.ViewportEvent.ComputeFogColor event = new net.minecraftforge.client.event.ViewportEvent.ComputeFogColor(camera, partialTick, (float) colour.f_82479_, (float) colour.f_82480_, (float) colour.f_82481_);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        fogRed = event.getRed();
        fogGreen = event.getGreen();
        fogBlue = event.getBlue();
        m_109018_();
    }

    // The fog's distances for a mode: the sky's from the camera out, the terrain's over the last tenth of the view; a cancelled RenderFog gives its own.
    public static void setupFog(net.minecraft.client.Camera camera, FogMode mode, float farPlaneDistance, boolean foggy, float partialTick) {
        float far = foggy ? farPlaneDistance / 2 : farPlaneDistance;
        float near = mode == FogMode.FOG_SKY ? 0.0F : far - Math.max(4.0F, Math.min(far / 10.0F, 64.0F));
        net.minecraft.world.level.material.FogType type = camera.m_167685_() != null ? camera.m_167685_() : net.minecraft.world.level.material.FogType.NONE;
        net.minecraftforge.client.event.ViewportEvent.RenderFog event = new net.minecraftforge.client.event.ViewportEvent.RenderFog(mode, type, camera, partialTick, near, far);
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event)) {
            near = event.getNearPlaneDistance();
            far = event.getFarPlaneDistance();
        }
        RenderSystem.setShaderFogStart(near);
        RenderSystem.setShaderFogEnd(far);
    }

    public enum FogMode { FOG_SKY, FOG_TERRAIN }
}
