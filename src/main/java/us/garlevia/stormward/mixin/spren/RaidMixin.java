/*
 * Inside Raid.tick, the hook runs just before each LivingEntity.addEffect call. The entity about
 * to receive the effect is passed to Gloryspren.tryAddForEntity.
 */
package us.garlevia.stormward.mixin.spren;

import java.util.Iterator;
import java.util.UUID;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.raid.Raid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import us.garlevia.stormward.entity.spren.overworld.Gloryspren;

@Mixin(Raid.class)
public abstract class RaidMixin {

    /**
     * CAPTURE_FAILHARD binds the locals of tick in the order listed here. If that layout no longer
     * matches these parameters, the injection fails with an error rather than binding wrong
     * values. livingentity is the entity the effect is about to be applied to.
     */
    @Inject(method = "tick", at = @At(value = "INVOKE",
    target = "net.minecraft.world.entity.LivingEntity.addEffect(Lnet/minecraft/world/effect/MobEffectInstance;)Z"), locals = LocalCapture.CAPTURE_FAILHARD)
    private void onTick(final CallbackInfo ci, boolean flag, int i, boolean flag1, int j, Iterator<UUID> iterator, UUID uuid, Entity entity, LivingEntity livingentity) {
        Gloryspren.tryAddForEntity(livingentity);
    }
}
