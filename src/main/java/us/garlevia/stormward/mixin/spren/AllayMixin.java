/*
 * Hooks the Allay's duplicateAllay method so that the allay being duplicated is offered to
 * Passionspren.tryAddForEntity. The class extends PathfinderMob so that `this` can be passed as
 * that mob type, and its constructor only forwards to the superclass.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.Passionspren;

@Mixin(Allay.class)
public abstract class AllayMixin extends PathfinderMob {

    protected AllayMixin(EntityType<? extends PathfinderMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * HEAD runs the hook before any of duplicateAllay's own code, so it fires even on paths where
     * that method returns early.
     */
    @Inject(method = "duplicateAllay", at = @At(value = "HEAD"))
    private void onDuplicateAllay(final CallbackInfo ci) {
        Passionspren.tryAddForEntity(this);
    }
}
