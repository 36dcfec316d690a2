/*
 * Hooks the static PiglinBruteAi.setAngerTarget. Each time a brute's anger target is set, that
 * brute goes to Angerspren.tryAddForEntity.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.piglin.PiglinBruteAi;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.Angerspren;

@Mixin(PiglinBruteAi.class)
public abstract class PiglinBruteAiMixin {
    /**
     * The handler is static to match its static target. The spren check depends only on the brute,
     * not on which entity it is angry at.
     */
    @Inject(method = "setAngerTarget", at = @At(value = "RETURN"))
    private static void onSetAngerTarget(final PiglinBrute pPiglinBrute, final LivingEntity pTarget, final CallbackInfo ci) {
        Angerspren.tryAddForEntity(pPiglinBrute);
    }
}
