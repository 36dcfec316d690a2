/*
 * Runs a ranged mob's bow attack from its brain memories. The behavior is usable only while
 * f_26372_ holds a target, ShardbearerAi.hasBow accepts the owner, and both BehaviorUtils checks
 * pass against that target. When it starts, it records whether the owner holds the grandbow and
 * which hand holds the matching weapon. Each tick it writes an EntityTracker on the target into
 * f_26371_, then moves a draw-and-release cycle forward. When it stops, it calls m_5810_ if the
 * owner is still using an item. The three fields carry this state from one tick to the next.
 */
package us.garlevia.stormward.entity.brain.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.behavior.EntityTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.ShardbearerAi;
import us.garlevia.stormward.item.StormwardItems;

public class BowAttack<E extends Mob & RangedAttackMob> extends Behavior<E> {
    /**
     * Set again at each start. It picks both the hand lookup and the longer charge threshold used
     * in bowAttack.
     */
    private boolean grandbow;
    /**
     * Ticks to wait before the next draw. It counts down only on ticks where the shooter is not
     * using an item, and it starts at zero on a new instance.
     */
    private int attackDelay;
    /**
     * Found once at start, so a weapon moved to the other hand during a run is not noticed until
     * the next start.
     */
    private InteractionHand hand;

    public BowAttack() {
        super(ImmutableMap.of(
                MemoryModuleType.f_26371_,
                MemoryStatus.REGISTERED,
                MemoryModuleType.f_26372_,
                MemoryStatus.VALUE_PRESENT
        ), 1200);
    }

    @Override
    protected boolean m_6114_(@NotNull ServerLevel pLevel, @NotNull E pOwner) {
        LivingEntity livingentity = getAttackTarget(pOwner);
        return ShardbearerAi.hasBow(pOwner) && BehaviorUtils.m_22667_(pOwner, livingentity) && BehaviorUtils.m_22632_(pOwner, livingentity, 0);
    }

    @Override
    protected boolean m_6737_(@NotNull ServerLevel pLevel, E pEntity, long pGameTime) {
        // Checks the target memory before the full start check, so losing the target ends the run.
        return pEntity.m_6274_().m_21874_(MemoryModuleType.f_26372_) && this.m_6114_(pLevel, pEntity);
    }

    @Override
    protected void m_6735_(@NotNull ServerLevel pLevel, E pEntity, long pGameTime) {
        grandbow = pEntity.m_21055_(StormwardItems.GRANDBOW.get());
        if (grandbow) {
            hand = ProjectileUtil.getWeaponHoldingHand(pEntity, (item) -> item == StormwardItems.GRANDBOW.get());
        } else {
            hand = ProjectileUtil.getWeaponHoldingHand(pEntity, (item) -> item instanceof BowItem);
        }
    }

    @Override
    protected void m_6725_(@NotNull ServerLevel pLevel, @NotNull E pOwner, long pGameTime) {
        LivingEntity livingentity = getAttackTarget(pOwner);
        lookAtTarget(pOwner, livingentity);
        bowAttack(pOwner, livingentity);
    }

    @Override
    protected void m_6732_(@NotNull ServerLevel pLevel, E pEntity, long pGameTime) {
        if (pEntity.m_6117_()) {
            pEntity.m_5810_();
        }
    }

    private void bowAttack(E pShooter, LivingEntity pTarget) {
        if (pShooter.m_6117_()) {
            // A grandbow must be used for more than 40 ticks by m_21252_ before it fires, and
            // other bows for more than 20. For example, a plain bow fires on the tick the value
            // reaches 21.
            if (pShooter.m_21252_() > (grandbow ? 40 : 20)) {
                pShooter.m_21253_();
                ((RangedAttackMob)pShooter).m_6504_(pTarget, 1.0F);
                // Resets the wait after each shot to 20 plus m_188503_(20) from the owner's
                // m_217043_() source.
                attackDelay = 20 + pShooter.m_217043_().m_188503_(20);
            }
        } else if (--attackDelay <= 0) {
            pShooter.m_6672_(hand);
        }
    }

    private void lookAtTarget(Mob pShooter, LivingEntity pTarget) {
        pShooter.m_6274_().m_21879_(MemoryModuleType.f_26371_, new EntityTracker(pTarget, true));
    }

    private static LivingEntity getAttackTarget(LivingEntity pShooter) {
        return pShooter.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);
    }
}
