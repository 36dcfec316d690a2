/*
 * Reads and writes WalkAnimationState's position and speedOld fields, which Mixin locates from the
 * accessor method names.
 */
package us.garlevia.stormward.mixin.accessor;

import net.minecraft.world.entity.WalkAnimationState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(WalkAnimationState.class)
public interface IWalkAnimationStateAccessor {
    @Accessor
    void setPosition(float position);

    @Accessor
    float getSpeedOld();

    @Accessor
    void setSpeedOld(float speedOld);
}
