/*
 * Keeps a large monster afloat by pushing it upward when it is deep in water, in lava, or in a
 * swimmable fluid type deeper than m_20204_. The constructor calls m_7008_(true) on the monster's
 * navigation, and m_183429_ returns true unconditionally.
 */
package us.garlevia.stormward.entity.chasmfiend.goal;

import java.util.EnumSet;

import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.ai.goal.Goal;

import us.garlevia.stormward.entity.chasmfiend.LargeMonster;

public class LargeMonsterFloatGoal extends Goal {

	private final LargeMonster monster;

	public LargeMonsterFloatGoal(LargeMonster monster) {
		this.monster = monster;
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
		monster.m_21573_().m_7008_(true);
	}

	public boolean m_8036_() {
		// && binds tighter than ||, so the depth check against m_20204_ applies only to water.
		// m_20077_ is enough on its own, and other fluid types need both canSwimInFluidType and
		// enough height.
		return this.monster.m_20069_() && this.monster.m_204036_(FluidTags.f_13131_) > this.monster.m_20204_() || this.monster.m_20077_() || this.monster.isInFluidType((fluidType, height) -> this.monster.canSwimInFluidType(fluidType) && height > this.monster.m_20204_());
	}

	public boolean m_183429_() {
		return true;
	}

	public void m_8037_() {
		// Only draws from m_188501_ below 0.8 add 0.04 to vertical velocity, so the monster bobs
		// rather than rising at a fixed rate.
		if (this.monster.m_217043_().m_188501_() < 0.8F) {
			this.monster.m_20256_(this.monster.m_20184_().m_82520_(0.0, 0.04F, 0.0));
		}
	}
}
