/*
 * Roar ability that stacks a terror effect on every entity in range except other chasmfiends.
 * m_8036_ needs the shared cooldown and no digging or emerging. It declines when the current
 * m_5448_ target passes both m_217066_ and the m_21574_ check; otherwise it stores the entities in
 * range and accepts if any of them count as enemies. m_8056_ sets the roaring flag and applies the
 * effect, and m_8041_ clears the flag.
 */
package us.garlevia.stormward.entity.chasmfiend.goal;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.effect.StormwardEffects;
import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;

public class RoarAttackGoal extends ChasmfiendAbilityGoal {

	private final double range;
	List<LivingEntity> targets;

	public RoarAttackGoal(Chasmfiend chasmfiend, int activeTicks, int cooldownTicks, double range) {
		super(chasmfiend, activeTicks, cooldownTicks);
		this.range = range;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (super.m_8036_() && !this.chasmfiend.isDiggingOrEmerging()) {
			LivingEntity target = this.chasmfiend.m_5448_();
			if (target != null && this.chasmfiend.m_217066_(target) && this.chasmfiend.m_21574_().m_148306_(target)) {
				return false;
			}
			// Stored so that m_8056_ acts on the same list that was counted here.
			this.targets = this.getTargetsInRange(this.range);
			return this.getNumEnemies(this.targets) > 0;
		}
		return false;
	}

	@Override
	public void m_8056_() {
		super.m_8056_();
		this.chasmfiend.setRoaring(true);
		for (LivingEntity target : this.targets) {
			if (!(target instanceof Chasmfiend)) {
				this.increaseEffect(target, StormwardEffects.TERROR.get(), 4);
			}
		}
		this.chasmfiend.playRoarSound();
	}

	public void increaseEffect(LivingEntity target, MobEffect effect, int max) {
		MobEffectInstance instance = target.m_21124_(effect);
		// Each roar raises the amplifier by one up to max and resets the duration to 600 ticks. No
		// effect gives 0, amplifier 2 becomes 3, and 4 stays at 4.
		int amplifier = instance != null ? Math.min(instance.m_19564_() + 1, max) : 0;
		target.m_7292_(new MobEffectInstance(effect, 600, amplifier));
	}

	@Override
	public void m_8041_() {
		super.m_8041_();
		this.chasmfiend.setRoaring(false);
	}
}
