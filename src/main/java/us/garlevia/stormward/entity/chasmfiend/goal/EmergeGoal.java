/*
 * Ability that runs while the chasmfiend holds the EMERGING pose. It plays the emerge sound on
 * start, and when it stops it sets the pose to STANDING if m_217003_(Pose.EMERGING) is true. Its
 * m_8036_ checks only the pose and ignores the shared cooldown.
 */
package us.garlevia.stormward.entity.chasmfiend.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;

public class EmergeGoal extends ChasmfiendAbilityGoal {

	public EmergeGoal(Chasmfiend chasmfiend, int activeTicks) {
		super(chasmfiend, activeTicks, 0);
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return this.chasmfiend.m_20089_() == Pose.EMERGING;
	}

	@Override
	public void m_8056_() {
		super.m_8056_();
		this.chasmfiend.playEmergeSound();
	}

	@Override
	public void m_8041_() {
		super.m_8041_();
		// The guard leaves the pose alone when m_217003_ is false for EMERGING.
		if (this.chasmfiend.m_217003_(Pose.EMERGING)) {
			this.chasmfiend.m_20124_(Pose.STANDING);
		}
	}
}
