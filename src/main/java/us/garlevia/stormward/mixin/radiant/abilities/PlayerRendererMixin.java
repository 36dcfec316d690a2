/*
 * When a player has a GRAVITATION ability instance whose primary is active, this replaces
 * setupRotations with three rotations driven by that instance and cancels the original. In every
 * other case the original runs unchanged.
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

@Mixin(PlayerRenderer.class)
public abstract class PlayerRendererMixin extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>{

    public PlayerRendererMixin(EntityRendererProvider.Context pContext, PlayerModel<AbstractClientPlayer> pModel, float pShadowRadius) {
        super(pContext, pModel, pShadowRadius);
    }

    @Inject(method = "setupRotations(Lnet/minecraft/client/player/AbstractClientPlayer;Lcom/mojang/blaze3d/vertex/PoseStack;FFF)V", at = @At("HEAD"), cancellable = true)
    private void onSetupRotations(AbstractClientPlayer pEntityLiving, PoseStack pPoseStack, float pAgeInTicks, float pRotationYaw, float pPartialTicks, CallbackInfo ci) {
        RadiantHooks.getAbilityInstance(pEntityLiving, StormwardRadiantAbilities.GRAVITATION.get()).ifPresent(instance -> {
            if(instance.isPrimaryActive()) {
                Vec3 angle = instance.getAngle();
                // f2 scales the first two rotations. It is f1 squared over 100, passed to
                // Mth.m_14036_ with 0 and 1: f1 = 5 gives a quotient of 0.25, and at f1 = 10 the
                // quotient reaches 1.
                float f1 = pEntityLiving.m_21256_() + pPartialTicks;
                float f2 = Mth.m_14036_((f1*f1)/100f, 0f, 1f);
                // When not vertical, rot is the heading of angle's x and z in degrees minus 90.
                // For example, angle (0, 0, 1) gives 90 - 90 = 0, and angle (1, 0, 0) gives 0 - 90
                // = -90.
                float rot = instance.isVertical() ? instance.getRot() : (float) Math.atan2(angle.f_82481_, angle.f_82479_) * 57.295776F - 90f;
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - pRotationYaw + f2*Mth.m_14177_(pRotationYaw - rot) ));
                // This angle is f2 times (-90 plus the degrees of atan2 of angle's y over
                // m_165924_()). With y = 0, a positive m_165924_() and f2 = 1, it comes to -90.
                pPoseStack.m_252781_(Axis.f_252529_.m_252977_(f2*(-90.0F + (float) (Math.atan2(angle.f_82480_, angle.m_165924_()) * 57.2957763671875)) ));
                pPoseStack.m_252781_(Axis.f_252436_.m_252977_((float) instance.getLean(pPartialTicks) * 30.0F));
                // The cancel is reached only inside the active branch, so an absent instance or an
                // inactive primary leaves the original rotations in place.
                ci.cancel();
            }
        });
    }
}
