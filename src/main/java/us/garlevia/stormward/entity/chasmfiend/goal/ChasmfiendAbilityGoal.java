/*
 * Base for the chasmfiend's timed abilities. A countdown gates each use, a tick counter bounds how
 * long a use lasts, and two helpers find nearby living entities and count which of them are
 * enemies. Every m_8036_ call lowers the countdown, and m_8041_ refills it. m_8056_ zeroes the
 * tick counter, m_8037_ raises it, and m_8045_ compares it with activeTicks. Subclasses call these
 * super methods so that this shared timing keeps working.
 */
package us.garlevia.stormward.entity.chasmfiend.goal;

import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.entity.shardbearer.WarformListener;

public class ChasmfiendAbilityGoal extends Goal {

	protected final Chasmfiend chasmfiend;
	private final int activeTicks;
	private final int cooldownTicks;
	private int ticks;
	private int cooldown;

	public ChasmfiendAbilityGoal(Chasmfiend chasmfiend, int activeTicks, int cooldownTicks) {
		this.chasmfiend = chasmfiend;
		this.activeTicks = this.m_183277_(activeTicks);
		this.cooldownTicks = this.m_183277_(cooldownTicks);
		// Starting with a full countdown means the first use also waits out cooldownTicks checks,
		// not only the uses after it.
		this.cooldown = this.cooldownTicks;
	}

	/**
	 * The decrement comes before the test, so a cooldown of 3 passes on the third call. While
	 * m_5912_ is false, the counter keeps falling below zero.
	 */
	public boolean m_8036_() {
		this.cooldown--;
		return this.cooldown <= 0 && this.chasmfiend.m_5912_();
	}

	public boolean m_8045_() {
		// The test is inclusive, so with activeTicks 10 the goal continues through ticks 0 to 10
		// and stops once m_8037_ raises the counter to 11.
		return this.ticks <= this.activeTicks;
	}

	public void m_8056_() {
		this.ticks = 0;
	}

	public void m_8041_() {
		this.cooldown = this.cooldownTicks;
	}

	public void m_8037_() {
		this.ticks++;
	}

	protected List<LivingEntity> getTargetsInRange(double range) {
		// Searches the chasmfiend's bounding box inflated by range on every axis, excluding the
		// chasmfiend itself, and passes the same range to the targeting conditions.
		return this.chasmfiend.m_9236_().m_45971_(LivingEntity.class, TargetingConditions.m_148352_().m_26883_(range), this.chasmfiend, this.chasmfiend.m_20191_().m_82377_(range, range, range));
	}

	protected int getNumEnemies(List<LivingEntity> targets) {
		int num = 0;
		for (LivingEntity entity : targets) {
			// An entity counts if it is the chasmfiend's m_5448_ or m_21188_ result, a player, or
			// a WarformListener; other mobs in range add nothing.
			if (entity == this.chasmfiend.m_5448_() || entity == this.chasmfiend.m_21188_() || entity instanceof Player || entity instanceof WarformListener) {
				num++;
			}
		}
		return num;
	}
}
