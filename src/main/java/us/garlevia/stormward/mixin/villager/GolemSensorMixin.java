/*
 * Changes the nearby-golem check for Alethi villagers. Just before the vanilla stream anyMatch
 * call, the injection reads the captured Optional list of nearby entities and looks for an Alethi
 * soldier instead. If one is found it calls GolemSensor.m_26649_, then cancels the rest of the
 * method. Non-villagers and villagers of other types keep the vanilla check.
 */
package us.garlevia.stormward.mixin.villager;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.sensing.GolemSensor;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.npc.Villager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.villager.StormwardVillagerTypes;

@Mixin( GolemSensor.class )
public abstract class GolemSensorMixin extends Sensor<LivingEntity> {
    /**
     * With CAPTURE_FAILHARD, injection fails at load if the method's locals no longer line up with
     * the trailing Optional parameter.
     */
    @Inject(
            method = "checkForNearbyGolem",
            at = @At(
                    value = "INVOKE",
                    target = "Ljava/util/stream/Stream;anyMatch(Ljava/util/function/Predicate;)Z"
            ),
            locals = LocalCapture.CAPTURE_FAILHARD,
            cancellable = true
    )
    private static void onCheckForNearbyGolem( LivingEntity pLivingEntity, CallbackInfo ci, Optional<List<LivingEntity>> optional){
        // Entity types are compared with equals against the registered ALETHI_SOLDIER type.
        if (pLivingEntity instanceof Villager villager && villager.m_7141_().m_35560_().equals( StormwardVillagerTypes.ALETHI.get() ) ) {
            boolean flag = optional.get().stream().anyMatch((mob) -> mob.m_6095_().equals( StormwardEntities.ALETHI_SOLDIER.get() ) );
            if (flag) {
                GolemSensor.m_26649_(pLivingEntity);
            }
            // Cancelling inside the Alethi branch, even when no soldier matched, keeps the vanilla
            // golem test from running for that villager.
            ci.cancel();
        }
    }
}
