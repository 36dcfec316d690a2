// Stand-in for the host class net.minecraft.client.model.HierarchicalModel.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

    public HierarchicalModel() { this(RenderType::m_110458_); }
    public HierarchicalModel(Function<ResourceLocation, RenderType> renderType) { super(renderType); }

    public abstract ModelPart m_142109_();

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int light, int overlay, float r, float g, float b, float a) {
        m_142109_().m_104306_(poseStack, buffer, light, overlay, r, g, b, a);
    }

    public Optional<ModelPart> m_233393_(String name) {
        if (name.equals("root")) return Optional.of(m_142109_());
        return m_142109_().m_171331_().filter(p -> p.m_233562_(name)).findFirst().map(p -> p.m_171324_(name));
    }

    protected void m_233381_(AnimationState state, AnimationDefinition def, float ageInTicks) { m_233385_(state, def, ageInTicks, 1.0F); }
    protected void m_233385_(AnimationState state, AnimationDefinition def, float ageInTicks, float speed) {
        state.m_246118_(ageInTicks, speed);
        state.m_216980_(s -> KeyframeAnimations.m_232319_(this, def, s.m_216981_(), 1.0F, ANIMATION_VECTOR_CACHE));
    }
    protected void m_267799_(AnimationDefinition def, float limbSwing, float limbSwingAmount, float maxSpeed, float scaleFactor) {
        long elapsed = (long) (limbSwing * 50.0F * maxSpeed);
        float scale = Math.min(limbSwingAmount * scaleFactor, 1.0F);
        KeyframeAnimations.m_232319_(this, def, elapsed, scale, ANIMATION_VECTOR_CACHE);
    }
    protected void m_288214_(AnimationDefinition def) { KeyframeAnimations.m_232319_(this, def, 0L, 1.0F, ANIMATION_VECTOR_CACHE); }
}
