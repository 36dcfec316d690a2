/*
 * Ability that holds the digging pose and plays the dig sound for activeTicks, then discards the
 * chasmfiend if m_146911_ returns null. It starts only when the chasmfiend is on the ground and
 * not emerging, has a TRIGGERED spawn type, has no lure set, has not eaten a lure and m_213877_ is
 * false. Its cooldown argument is 0.
 */
package us.garlevia.stormward.entity.chasmfiend.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;

public class DigGoal extends ChasmfiendAbilityGoal {

	public DigGoal(Chasmfiend chasmfiend, int activeTicks) {
		super(chasmfiend, activeTicks, 0);
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		if (this.chasmfiend.m_20096_() && !this.chasmfiend.isEmerging()) {
			// This override does not call super, so the shared cooldown countdown plays no part in
			// when digging starts.
			return this.chasmfiend.getSpawnType() == MobSpawnType.TRIGGERED && this.chasmfiend.getLurePos().isEmpty() & !this.chasmfiend.hasAteLure() & !this.chasmfiend.m_213877_();
		}
		return false;
	}

	@Override
	public void m_8056_() {
		super.m_8056_();
		this.chasmfiend.m_20124_(Pose.DIGGING);
		this.chasmfiend.playDigSound();
	}

	@Override
	public void m_8041_() {
		super.m_8041_();
		// If m_146911_ returns anything, removal is skipped and the chasmfiend stays in the world.
		if (this.chasmfiend.m_146911_() == null) {
			this.chasmfiend.m_142687_(Entity.RemovalReason.DISCARDED);
		}
	}
}
