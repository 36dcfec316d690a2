// Stand-in for the host class net.minecraft.client.renderer.entity.EntityRenderDispatcher.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    public Entity f_114359_;
    public net.minecraft.client.Camera f_114358_ = new net.minecraft.client.Camera();
    private boolean shouldRenderShadow = true;
    private Quaternionf cameraOrientation = new Quaternionf();

    private final Map<net.minecraft.client.resources.PlayerSkin.Model, EntityRenderer<?>> playerRenderers = new HashMap<>();

    public Map<EntityType<?>, EntityRenderer<?>> renderers() { return renderers; }
    public Map<net.minecraft.client.resources.PlayerSkin.Model, EntityRenderer<?>> playerRenderers() { return playerRenderers; }
    // A player on the client is drawn by the renderer for its skin's model (the default skin's, wide); any other entity by its type's.
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        // The real dispatcher picks the slim or wide renderer from each player's skin. Here every
        // client player gets the wide one.
        if (entity instanceof net.minecraft.client.player.AbstractClientPlayer) return (EntityRenderer<? super T>) playerRenderers.get(net.minecraft.client.resources.PlayerSkin.Model.WIDE);
        return (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }
    public double m_114471_(Entity e) { var p = f_114358_.m_90583_(); return e.m_20275_(p.f_82479_, p.f_82480_, p.f_82481_); }
    public void m_114468_(boolean b) { shouldRenderShadow = b; }
    public void m_252923_(Quaternionf q) { cameraOrientation = q; }
    public Quaternionf m_253208_() { return cameraOrientation; }

    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null) return;
        // Only translates and delegates. The real method also applies the render offset and draws
        // fire, shadow and hitboxes.
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, yaw, partialTick, poseStack, buffers, light);
        poseStack.m_85849_();
    }
}
