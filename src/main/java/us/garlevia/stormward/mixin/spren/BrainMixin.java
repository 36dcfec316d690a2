/*
 * Adds a check at the end of every Brain tick. If any one of three activities tests true through
 * m_21954_, the ticking entity is handed to Fearspren.tryAddForEntity. Because the check runs on
 * every tick, Fearspren's own logic decides how often a spren actually appears.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.schedule.Activity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.Fearspren;

@Mixin(Brain.class)
public abstract class BrainMixin<E extends LivingEntity> {

    /**
     * Shadow of Brain's boolean method that takes an Activity. The helper below calls it once per
     * activity.
     */
    @Shadow public abstract boolean m_21954_(final Activity pActivity);
    /**
     * Unique keeps this helper from clashing with Brain's own members. The `||` chain
     * short-circuits, so it stops at the first activity that tests true.
     */
    @Unique
    private boolean stormward$isAfraid() {
        return this.m_21954_(Activity.f_37984_) || this.m_21954_(Activity.f_37987_) || this.m_21954_(Activity.f_37991_);
    }

    /**
     * The handler's parameters mirror the ServerLevel and entity arguments of tick, with E bound
     * to the Brain's type parameter.
     */
    @Inject(method = "tick", at = @At(value = "RETURN"))
    private void onTick(final ServerLevel pLevel, final E pEntity, final CallbackInfo ci) {
        if (this.stormward$isAfraid()) {
            Fearspren.tryAddForEntity(pEntity);
        }
    }
}
