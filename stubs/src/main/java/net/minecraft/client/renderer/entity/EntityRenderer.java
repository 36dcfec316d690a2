// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public abstract class EntityRenderer<T extends Entity> {
    protected final EntityRenderDispatcher f_114476_;
    private final Font font;
    protected float f_114477_;
    protected float f_114478_ = 1.0F;

    protected EntityRenderer(EntityRendererProvider.Context context) {
        this.f_114476_ = context.m_174022_();
        this.font = context.m_174028_();
    }

    public abstract ResourceLocation m_5478_(T entity);

    public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        if (m_6512_(entity)) m_7649_(entity, entity.getDisplayName(), poseStack, buffers, light);
    }
    public Vec3 m_7860_(T entity, float partialTick) { return new Vec3(0.0, 0.0, 0.0); }
    /**
     * Always false here, so no name tag is ever drawn. The real check consults the entity's name
     * settings.
     */
    protected boolean m_6512_(T entity) { return false; }
    protected void m_7649_(T entity, Component name, PoseStack poseStack, MultiBufferSource buffers, int light) { }
    public Font m_114481_() { return font; }
    public EntityRenderDispatcher m_114480_() { return f_114476_; }
}
