// Stand-in for the host class net.minecraft.client.renderer.DimensionSpecialEffects.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;
import org.joml.Matrix4f;

public abstract class DimensionSpecialEffects {
    public static final java.util.Map<net.minecraft.resources.ResourceLocation, DimensionSpecialEffects> EFFECTS = new java.util.HashMap<>();
    private final float cloudLevel;
    private final boolean hasGround;
    private final SkyType skyType;
    private final boolean forceBrightLightmap;
    private final boolean constantAmbientLight;

    public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
        this.cloudLevel = cloudLevel;
        this.hasGround = hasGround;
        this.skyType = skyType;
        this.forceBrightLightmap = forceBrightLightmap;
        this.constantAmbientLight = constantAmbientLight;
    }

    /**
     * The map starts empty here and an unregistered location gives null, whereas the game's lookup
     * falls back to the overworld's effects.
     */
    public static DimensionSpecialEffects forType(net.minecraft.resources.ResourceLocation type) { return EFFECTS.get(type); }
    public float m_108871_() { return cloudLevel; }
    public boolean m_108882_() { return hasGround; }
    public SkyType m_108883_() { return skyType; }
    public boolean m_108884_() { return forceBrightLightmap; }
    public boolean m_108885_() { return constantAmbientLight; }
    /**
     * Always null here, whereas the game's class gives a sunrise colour near dawn and dusk.
     */
    public float[] m_7518_(float timeOfDay, float partialTick) { return null; }
    public abstract Vec3 m_5927_(Vec3 fogColor, float brightness);
    public abstract boolean m_5781_(int x, int y);
    public boolean renderSky(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, Camera camera, Matrix4f projection, boolean isFoggy, Runnable setupFog) { return false; }
    public boolean renderClouds(ClientLevel level, int ticks, float partialTick, PoseStack poseStack, double camX, double camY, double camZ, Matrix4f projection) { return false; }

    public enum SkyType { NONE, NORMAL, END }
}
