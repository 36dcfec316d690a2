/*
 * Applies one injection to six neutral mobs: bees, iron golems, polar bears, wolves, endermen and
 * zombified piglins. Once startPersistentAngerTimer returns on any of them, the mob is given to
 * Angerspren.tryAddForEntity. This happens only when m_6120_ returns a non-null value.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.Angerspren;

/**
 * Extending Mob and implementing NeutralMob lets `this` call the NeutralMob method m_6120_. It
 * also lets `this` be passed where Angerspren takes the entity.
 */
@Mixin(
        value = {
                Bee.class,
                IronGolem.class,
                PolarBear.class,
                Wolf.class,
                EnderMan.class,
                ZombifiedPiglin.class
        }
)
public abstract class NeutralMobMixin extends Mob implements NeutralMob {

    protected NeutralMobMixin(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Inject(method = "startPersistentAngerTimer", at = @At(value = "RETURN"))
    private void onStartPersistentAngerTimer(final CallbackInfo ci) {
        // A null result skips the spren entirely, so starting the timer alone is not enough.
        if (this.m_6120_() != null) {
            Angerspren.tryAddForEntity(this);
        }
    }
}
