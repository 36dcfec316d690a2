/*
 * Gives PanicGoal its own m_8037_. That method runs the superclass version first, then passes the
 * goal's PathfinderMob to Fearspren.tryAddForEntityGoal.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.PanicGoal;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import us.garlevia.stormward.entity.spren.overworld.Fearspren;

@Mixin(PanicGoal.class)
public abstract class PanicGoalMixin extends Goal {

    @Shadow @Final protected PathfinderMob f_25684_;

    /**
     * The super call keeps Goal's behaviour in place before the spren check runs.
     */
    @Override
    public void m_8037_() {
        super.m_8037_();
        Fearspren.tryAddForEntityGoal(this.f_25684_);
    }
}
