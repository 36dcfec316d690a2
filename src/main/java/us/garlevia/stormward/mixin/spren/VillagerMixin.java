/*
 * Adds two spren hooks to Villager. When setLastHurtByMob reaches its Level.broadcastEntityEvent
 * call, the villager goes to Angerspren.tryAddForEntity. At the end of each customServerAiStep,
 * the villager goes to Fearspren.tryAddForEntityInRaid, unless m_21525_ returns true.
 */
package us.garlevia.stormward.mixin.spren;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.entity.spren.overworld.Angerspren;
import us.garlevia.stormward.entity.spren.overworld.Fearspren;

@Mixin(Villager.class)
public abstract class VillagerMixin extends AbstractVillager {

    public VillagerMixin(EntityType<? extends AbstractVillager> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * The hook sits just before the broadcast, so it fires only on paths through setLastHurtByMob
     * that reach that call. The entity that did the hurting is not read.
     */
    @Inject(method = "setLastHurtByMob", at = @At(value = "INVOKE",
    target = "net.minecraft.world.level.Level.broadcastEntityEvent(Lnet/minecraft/world/entity/Entity;B)V"))
    private void onSetLastHurtByMob(final LivingEntity pLivingBase, final CallbackInfo ci) {
        Angerspren.tryAddForEntity(this);
    }

    @Inject(method = "customServerAiStep", at = @At("RETURN"))
    private void onCustomServerAiStep(final CallbackInfo ci) {
        // A villager for which m_21525_ returns true never reaches tryAddForEntityInRaid from this
        // hook.
        if (!this.m_21525_()) {
            Fearspren.tryAddForEntityInRaid(this);
        }
    }
}
