/*
 * Declares one Vec3 setter, stormward$setDeltaMovementOverride, for implementers to provide.
 */
package us.garlevia.stormward.util;

import net.minecraft.world.phys.Vec3;

public interface ILivingEntity {
    void stormward$setDeltaMovementOverride(Vec3 pDeltaMovement);
}
