/*
 * Lets tropical fish pass their spawn check inside the PURELAKE biome even where vanilla's rules
 * reject the position.
 */
package us.garlevia.stormward.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.level.LevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import us.garlevia.stormward.worldgen.biome.StormwardBiomes;

@Mixin(TropicalFish.class)
public abstract class TropicalFishMixin {
    @Inject(method = "checkTropicalFishSpawnRules", at = @At("RETURN"), cancellable = true)
    private static void onCheckSpawnRules(EntityType<TropicalFish> pTropicalFish, LevelAccessor pLevel,
                                          MobSpawnType pSpawnType, BlockPos pPos, RandomSource pRandom,
                                          CallbackInfoReturnable<Boolean> cir) {
        // Only a false result is changed; a true from vanilla passes through untouched, and
        // outside PURELAKE a false stays false.
        if(!cir.getReturnValue()) {
            boolean isPurelake = pLevel.m_204166_(pPos).m_203565_(StormwardBiomes.PURELAKE);
            if(isPurelake) {
                cir.setReturnValue(true);
            }
        }
    }
}
