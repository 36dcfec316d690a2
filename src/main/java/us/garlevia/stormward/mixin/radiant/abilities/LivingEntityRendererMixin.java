/*
 * After a living entity's normal render returns, this draws the same model a second time at a
 * position stored in the entity's REGROWN effect tag, using a spirit render type and an alpha
 * taken from RegrownEffect. RadiantHooks supplies the tag. RegrownEffect then decides from that
 * tag and the partial tick whether to draw, where to draw and how opaque to draw. The shadowed
 * members let the injected code reuse the renderer's own model field and helper methods instead of
 * duplicating them.
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import javax.annotation.Nullable;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.effect.RegrownEffect;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.shader.StormwardRenderTypes;

@Mixin(LivingEntityRenderer.class)
public abstract class LivingEntityRendererMixin<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    /**
     * Shadow members bind to the target class's members of the same names, so f_115290_ is the
     * renderer's own M-typed model field and not a new one.
     */
    @Shadow protected M f_115290_;
    @Shadow protected abstract @Nullable RenderType m_7225_(T livingEntity, boolean bodyVisible, boolean translucent, boolean glowing);
    /**
     * The stub body that returns 0 never runs; calls resolve to the target class's static method.
     */
    @Shadow public static int m_115338_(LivingEntity livingEntity, float u) {return 0;}
    @Shadow protected abstract float m_6931_(T livingEntity, float partialTick);
    @Shadow protected abstract void m_7523_(T livingEntity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks);
    @Shadow protected abstract void m_7546_(T livingEntity, PoseStack poseStack, float partialTickTime);
    @Shadow protected abstract float m_6930_(T livingEntity, float partialTick);

    /**
     * This constructor exists only because the class extends EntityRenderer. Mixin merges the
     * members into LivingEntityRenderer and never calls it.
     */
    protected LivingEntityRendererMixin(EntityRendererProvider.Context pContext) {
        super(pContext);
    }

    // Draws the regrown spirit of the entity at its stored position after the normal render
    @Inject(method = "render(Lnet/minecraft/world/entity/LivingEntity;FFLcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource;I)V", at = @At("RETURN"))
    private void onRender(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight, CallbackInfo ci){
        // Both a null tag and a false shouldRenderSpirit skip the extra pass, so the normal render
        // is left as it was.
        CompoundTag tag = RadiantHooks.getEffectTag(entity, StormwardRadiantAbilityEffects.REGROWN.get());
        if(tag != null && RegrownEffect.shouldRenderSpirit(entity, tag)) {
            // Every pose change below sits between this m_85836_ call and the m_85849_ call at the
            // end of the branch. That m_85849_ call runs even when no render type is found.
            poseStack.m_85836_();
            Vec3 offset = RegrownEffect.getSpiritPosition(tag, partialTicks);
            Vec3 test = this.m_7860_(entity, partialTicks);
            // The same partialTicks value feeds both these per-axis values and the spirit
            // position, so the two move in step between ticks.
            double x = Mth.m_14139_(partialTicks, entity.f_19790_, entity.m_20185_());
            double y = Mth.m_14139_(partialTicks, entity.f_19791_, entity.m_20186_());
            double z = Mth.m_14139_(partialTicks, entity.f_19792_, entity.m_20189_());
            // On each axis the argument is the spirit position minus x, y or z minus test. For
            // example, a spirit at (10, 64, 5), an entity at (12, 64, 5) and test of (0, 0.5, 0)
            // give (-2, -0.5, 0).
            poseStack.m_85837_(offset.f_82479_ - x - test.f_82479_, offset.f_82480_ - y - test.f_82480_, offset.f_82481_ - z - test.f_82481_);


            // Following the shadow signature, rotation is passed as m_7523_'s rotationYaw and the
            // m_6930_ result as its ageInTicks.
            float rotation = Mth.m_14189_(partialTicks, entity.f_20884_, entity.f_20883_);
            float bob = this.m_6930_(entity, partialTicks);
            this.m_7523_(entity, poseStack, bob, rotation, partialTicks);
            // Order matters here, because each poseStack call works on the pose left by the call
            // before it.
            poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
            this.m_7546_(entity, poseStack, partialTicks);
            poseStack.m_252880_(0.0F, -1.501F, 0.0F);
            poseStack.m_85841_(0.99F, 0.99F, 0.99F);
            // A null render type skips only the draw; the pose calls above have already run and
            // m_85849_ still follows.
            RenderType rendertype = StormwardRenderTypes.entitySpirit(this.m_5478_(entity));
            if (rendertype != null) {
                VertexConsumer vertexconsumer = buffer.m_6299_(rendertype);
                int overlayCoords = m_115338_(entity, this.m_6931_(entity, partialTicks));
                // The colour channels stay at 1 and only the alpha varies, read from the tag with
                // the same partialTicks.
                this.f_115290_.m_7695_(poseStack, vertexconsumer, packedLight, overlayCoords, 1.0F, 1.0F, 1.0F, RegrownEffect.getSpiritAlpha(tag, partialTicks));
            }
            poseStack.m_85849_();
        }
    }
}
