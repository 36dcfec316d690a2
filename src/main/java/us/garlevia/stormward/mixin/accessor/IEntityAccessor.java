/*
 * Exposes three Entity methods to other code through Mixin invokers: the instance step-sound
 * method and two static helpers for input vectors and shape collision.
 */
package us.garlevia.stormward.mixin.accessor;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Entity.class)
public interface IEntityAccessor {
    @Invoker("playStepSound")
    void invokePlayStepSound(BlockPos pPos, BlockState pState);

    /**
     * Mixin replaces the AssertionError body with a call to Entity.getInputVector, so reaching the
     * throw means the mixin was not applied.
     */
    @Invoker("getInputVector")
    static Vec3 invokeGetInputVector(Vec3 pRelative, float pMotionScaler, float pFacing) {
        throw new AssertionError();
    }

    /**
     * Forwards to the static Entity.collideWithShapes in the same way.
     */
    @Invoker("collideWithShapes")
    static Vec3 invokeCollideWithShapes(Vec3 pDeltaMovement, AABB pEntityBB, List<VoxelShape> pShapes) {
        throw new AssertionError();
    }
}
