/*
 * Adds humanoid posing to the spren renderer: smoothed body and head yaw, and limb animation that
 * depends on whether the entity flies. The base renderer calls these hooks from its model pass. It
 * subtracts body yaw from head yaw to get the head turn, so giving the head its own yaw here is
 * what lets the head move apart from the body.
 */
package us.garlevia.stormward.entity.client.renderer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.entity.spren.overworld.HumanoidSprenOverworld;

public abstract class HumanoidSprenOverworldRenderer<T extends HumanoidSprenOverworld> extends SprenOverworldRenderer<T> {

    protected HumanoidSprenOverworldRenderer(EntityRendererProvider.Context pContext, EntityModel<T> pModel) {
        super(pContext, pModel);
    }

    @Override
    protected float getBodyRot(T pEntity, float pPartialTick) {
        // The body uses its own body yaw fields, not the entity yaw, so it can lag behind where
        // the head faces.
        return Mth.m_14189_(pPartialTick, pEntity.yBodyRotO, pEntity.yBodyRot);
    }

    @Override
    protected float getHeadRot(T pEntity, float pBodyRot, float pPartialTick) {
        // The head follows the entity's look yaw, interpolated from last tick's value by the
        // partial tick.
        return Mth.m_14189_(pPartialTick, pEntity.f_19859_, pEntity.m_146908_());
    }

    @Override
    protected float getLimbSwing(T pEntity, float pPartialTick) {
        // While alive, the walk cycle position is tripled, so limbs cycle three times as fast.
        // Dead entities fall back to the base value of 0.
        if (pEntity.m_6084_())
            return pEntity.walkAnimation.m_267590_(pPartialTick) * 3;
        return super.getLimbSwing(pEntity, pPartialTick);
    }

    @Override
    protected float getLimbSwingAmount(T pEntity, float pPartialTick) {
        if (pEntity.m_6084_()) {
            if (pEntity.canFly()) {
                // The forward vector is built from the interpolated view pitch and yaw. Its dot
                // product with the motion is the speed along the facing direction.
                Vec3 forwardDir = Vec3.m_82498_(pEntity.m_5686_(pPartialTick), pEntity.m_5675_(pPartialTick));
                double dot = forwardDir.m_82526_(pEntity.getDeltaMovement(pPartialTick));
                // For example, 0.2 blocks per tick straight ahead gives 0.6. 0.5 gives 1.5, which
                // is clamped to 1. Moving backwards gives a negative amount.
                return (float)Mth.m_14008_(dot * 3, -1, 1);
            } else {
                // On the ground, the walk animation speed is used, capped at 1 so the swing never
                // overshoots.
                float f = pEntity.walkAnimation.m_267711_(pPartialTick);
                return Math.min(f, 1);
            }
        }
        return super.getLimbSwingAmount(pEntity, pPartialTick);
    }
}
