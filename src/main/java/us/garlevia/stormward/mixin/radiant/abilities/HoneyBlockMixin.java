/*
 * Makes HoneyBlock.isSlidingDown report false for entities under the SLICKED effect.
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.HoneyBlock;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

@Mixin(HoneyBlock.class)
public abstract class HoneyBlockMixin {
    @Inject(method = "isSlidingDown", at = @At("RETURN"), cancellable = true)
    private void onIsSlidingDown(BlockPos pPos, Entity pEntity, CallbackInfoReturnable<Boolean> cir) {
        // Runs at RETURN so the block's own checks decide first. A false result is left alone, and
        // the effect lookup happens only when the result is true.
        if (cir.getReturnValue() && RadiantHooks.isEffectActive(pEntity, StormwardRadiantAbilityEffects.SLICKED.get()))
            cir.setReturnValue(false);
    }
}
