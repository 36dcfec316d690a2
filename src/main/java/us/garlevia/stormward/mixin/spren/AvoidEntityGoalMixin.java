/*
 * After each tick of an AvoidEntityGoal, the goal's own PathfinderMob is passed to
 * Fearspren.tryAddForEntityGoal. How often that leads to a spren is left to Fearspren.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.Goal;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.Fearspren;

@Mixin(AvoidEntityGoal.class)
public abstract class AvoidEntityGoalMixin extends Goal {
    /**
     * Shadow of the goal's final PathfinderMob field. The name must match the field in
     * AvoidEntityGoal exactly for the shadow to bind.
     */
    @Shadow @Final protected PathfinderMob f_25015_;

    /**
     * RETURN places the call after the goal's tick logic, at every return point of that method.
     */
    @Inject(method = "tick", at = @At(value = "RETURN"))
    private void onTick(final CallbackInfo ci) {
        Fearspren.tryAddForEntityGoal(this.f_25015_);
    }
}
