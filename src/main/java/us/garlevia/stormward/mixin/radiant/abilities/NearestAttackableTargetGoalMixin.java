/*
 * Changes how nearest-attackable-target goals pick and keep targets so that IlluminationInstance
 * disguises and illusions are taken into account. At construction, goals aimed at player classes
 * get targeting conditions that also require IlluminationInstance.isPlayerUndisguised. Goals aimed
 * at illusion classes that come with a predicate get that predicate wrapped by illusionPredicate.
 * For illusion classes, findTarget is replaced by a search over forClassOrIllusion filtered by
 * those conditions. m_8045_ drops a kept target once it no longer fits the disguise rules.
 */
package us.garlevia.stormward.mixin.radiant.abilities;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import us.garlevia.stormward.radiant.ability.instance.illumination.IlluminationInstance;

@Mixin(NearestAttackableTargetGoal.class)
public abstract class NearestAttackableTargetGoalMixin<T extends LivingEntity> extends TargetGoal{

    @Shadow @Nullable protected LivingEntity f_26050_;
    @Shadow protected TargetingConditions f_26051_;
    @Shadow @Final protected Class<T> f_26048_;

    @Shadow protected abstract AABB m_7255_(double targetDistance);

    public NearestAttackableTargetGoalMixin(Mob pMob, boolean pMustSee) {
        super(pMob, pMustSee);
    }

    /**
     * This runs after the original constructor, so it overwrites the f_26051_ value set there. An
     * illusion class with a null predicate keeps the original value.
     */
    @Inject(method = "<init>(Lnet/minecraft/world/entity/Mob;Ljava/lang/Class;IZZLjava/util/function/Predicate;)V", at = @At("RETURN"))
    private void onInit(Mob pMob, Class<T> pTargetType, int pRandomInterval, boolean pMustSee, boolean pMustReach, Predicate<LivingEntity> pTargetPredicate, CallbackInfo ci){
        if (stormward$isPlayer(pTargetType)) {
            // Without a predicate the disguise check stands alone. With one, pTargetPredicate.and
            // requires both to pass, and the disguise check is skipped whenever the given
            // predicate already fails.
            if (pTargetPredicate == null) {
                this.f_26051_ = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(IlluminationInstance::isPlayerUndisguised);
            } else {
                this.f_26051_ = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(pTargetPredicate.and(IlluminationInstance::isPlayerUndisguised));
            }
        } else if (IlluminationInstance.isIllusion(pTargetType) && pTargetPredicate != null) {
            this.f_26051_ = TargetingConditions.m_148352_().m_26883_(this.m_7623_()).m_26888_(IlluminationInstance.illusionPredicate(pTargetPredicate));
        }
    }

    @Inject(method = "findTarget", at = @At("HEAD"), cancellable = true)
    private void onFindTarget(CallbackInfo ci){
        // Player classes are left out so they keep the normal search. The entity -> true filter
        // accepts every entity in the box; narrowing happens through f_26051_ inside the m_45982_
        // call.
        if(!stormward$isPlayer(f_26048_) && IlluminationInstance.isIllusion(f_26048_)) {
            this.f_26050_ = this.f_26135_.m_9236_().m_45982_(
                    this.f_26135_.m_9236_().m_142425_(IlluminationInstance.forClassOrIllusion(f_26048_), m_7255_(this.m_7623_()), entity -> true),
                    this.f_26051_,
                    this.f_26135_,
                    this.f_26135_.m_20185_(),
                    this.f_26135_.m_20188_(),
                    this.f_26135_.m_20189_()
            );
            // Cancelling at HEAD skips the original body, so it cannot overwrite the f_26050_
            // value set above.
            ci.cancel();
        }
    }

    @Override
    public boolean m_8045_() {
        // The mob's current target is checked only when super keeps the goal running. Clearing the
        // target with m_6710_(null) and returning false stops the goal.
        if(super.m_8045_()){
            LivingEntity target = this.f_26135_.m_5448_();
            if(stormward$isPlayer(f_26048_) && !IlluminationInstance.isPlayerUndisguised(target)) {
                this.f_26135_.m_6710_((LivingEntity)null);
                return false;
            } else if (IlluminationInstance.isIllusion(f_26048_) && target.m_6095_() == EntityType.f_20532_ && !IlluminationInstance.isPlayerDisguisedAsClass(target, f_26048_)) {
                this.f_26135_.m_6710_((LivingEntity)null);
                return false;
            } else{
                return true;
            }
        } else {
            return false;
        }
    }

    @Unique
    private static boolean stormward$isPlayer(Class<? extends LivingEntity> pTargetType) {
        return pTargetType == Player.class || pTargetType == ServerPlayer.class;
    }
}
