/*
 * Widens the villager hostiles check. When the original isMatchingEntity returns false and the
 * target's type is f_20532_, a target with an ILLUMINATION instance is judged instead by the
 * f_26842_ entry for instance.getType().
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import com.google.common.collect.ImmutableMap;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.sensing.NearestVisibleLivingEntitySensor;
import net.minecraft.world.entity.ai.sensing.VillagerHostilesSensor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

@Mixin(VillagerHostilesSensor.class)
public abstract class VillagerHostilesSensorMixin extends NearestVisibleLivingEntitySensor {

    @Shadow @Final private static ImmutableMap<EntityType<?>, Float> f_26842_;

    @Inject(method = "isMatchingEntity", at = @At("RETURN"), cancellable = true)
    private void onIsMatchingEntity(LivingEntity pAttacker, LivingEntity pTarget, CallbackInfoReturnable<Boolean> cir){
        // Only a false result is examined, so this can add matches but never removes one.
        if(!cir.getReturnValue() && pTarget.m_6095_() == EntityType.f_20532_){
            Float distance = RadiantHooks.getAbilityInstance(pTarget, StormwardRadiantAbilities.ILLUMINATION.get())
                    .map(instance -> f_26842_.get(instance.getType()))
                    .orElse(null);
            // distance is null when there is no instance or when the map has no entry for its
            // type. Otherwise m_20280_ must be strictly below the square of the entry, so an entry
            // of 8 matches at 63 but not at 64.
            if(distance != null && pTarget.m_20280_(pAttacker) < distance*distance){
                cir.setReturnValue(true);
            }
        }
    }
}
