/*
 * At the end of each FoodData tick, a Hungerspren may be attached to the player. This happens only
 * when the first shadowed int is below the second, the level check on the player is false, and
 * SprenOverworld.spawnChance succeeds with 6.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;

@Mixin(FoodData.class)
public abstract class FoodDataMixin {
    /**
     * Shadows of two private int fields of FoodData. Only their order is compared here.
     */
    @Shadow private int f_38696_;
    @Shadow private int f_38700_;


    @Inject(method = "tick", at = @At(value = "RETURN"))
    private void onTick(final Player pPlayer, final CallbackInfo ci) {
        // Both conditions must hold before any roll is made. While the first field is at or above
        // the second, nothing is rolled.
        if (f_38696_ < f_38700_ && !pPlayer.m_9236_().m_5776_()) {
            // The value from m_217043_ and the number 6 go straight into spawnChance, and its
            // result alone decides whether the spren is added.
            if (SprenOverworld.spawnChance(pPlayer.m_217043_(), 6)) {
                SprenOverworld.addForEntity(StormwardEntities.HUNGERSPREN.get(), pPlayer);
            }

        }
    }
}
