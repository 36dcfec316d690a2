/*
 * Walks the chasmfiend to its lure block and eats the lure when close enough. m_8036_ builds a
 * path to the lure and accepts the goal only if one exists. m_8056_ hands that stored path to
 * navigation, and m_8041_ stops navigation. Each m_8037_ either eats the lure once within
 * eatRange, or looks at the lure and rebuilds the path now and then, waiting longer between
 * rebuilds when the lure is far or unreachable.
 */
package us.garlevia.stormward.entity.chasmfiend.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.pathfinder.Path;

import us.garlevia.stormward.block.MeatBlock;
import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;

public class EatLureGoal extends Goal {

	protected final Chasmfiend chasmfiend;
	protected final double speedModifier;
	protected final double eatRange;
	private Path path;
	/**
	 * Counts down in m_8037_; m_8056_ sets it to zero, so the first tick after starting rebuilds
	 * the path.
	 */
	private int ticksUntilNextPathRecalculation;

	public EatLureGoal(Chasmfiend chasmfiend, double speedModifier, double eatRange) {
		this.chasmfiend = chasmfiend;
		this.speedModifier = speedModifier;
		this.eatRange = eatRange;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	public boolean m_8036_() {
		if (this.chasmfiend.getLurePos().isEmpty()) {
			return false;
		} else {
			// The path is kept in the field so that m_8056_ reuses it instead of searching again.
			this.path = this.getPath(this.chasmfiend.getLurePos().get());
			return this.path != null;
		}
	}

	public void m_8056_() {
		this.chasmfiend.m_21573_().m_26536_(this.path, this.speedModifier);
		this.ticksUntilNextPathRecalculation = 0;
	}

	public void m_8041_() {
		this.chasmfiend.m_21573_().m_26573_();
	}

	public void m_8037_() {
		if (this.chasmfiend.getLurePos().isPresent()) {
			BlockPos lurePos = this.chasmfiend.getLurePos().get();
			double sqrDist = this.chasmfiend.m_20238_(lurePos.m_252807_());
			// Compares squared distances to the block centre, so an eatRange of 3 accepts any
			// squared distance up to 9.
			if (sqrDist <= this.eatRange * this.eatRange) {
				// Clearing the lure makes later m_8037_ calls do nothing and keeps m_8036_ from
				// accepting again until a new lure is set.
				this.chasmfiend.setLurePos(null);
				this.chasmfiend.setAteLure(true);
				MeatBlock.clearPatternBlocks(this.chasmfiend.m_9236_(), this.chasmfiend.getLureMatch());
				MeatBlock.updatePatternBlocks(this.chasmfiend.m_9236_(), this.chasmfiend.getLureMatch());
				this.chasmfiend.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 1200, 0));
				this.chasmfiend.playBiteSound();
			} else {
				this.chasmfiend.m_21563_().m_24964_(lurePos.m_252807_());
				if (--this.ticksUntilNextPathRecalculation <= 0) {
					// The base delay is 4 to 10 ticks. It grows by 10 when the lure is beyond 32
					// blocks (squared 1024) and by 5 beyond 16 blocks (squared 256), so a lure 20
					// blocks away (squared 400) waits 9 to 15 ticks.
					this.ticksUntilNextPathRecalculation = 4 + this.chasmfiend.m_217043_().m_188503_(7);
					if (sqrDist > 1024.0) {
						this.ticksUntilNextPathRecalculation += 10;
					} else if (sqrDist > 256.0) {
						this.ticksUntilNextPathRecalculation += 5;
					}
					this.path = this.getPath(lurePos);
					// A null path, or navigation refusing the path, adds another 15 ticks before
					// the next attempt.
					if (this.path == null || !this.chasmfiend.m_21573_().m_26536_(this.path, this.speedModifier)) {
						this.ticksUntilNextPathRecalculation += 15;
					}
					this.ticksUntilNextPathRecalculation = this.m_183277_(this.ticksUntilNextPathRecalculation);
				}
			}
		}
	}

	protected Path getPath(BlockPos lurePos) {
		return this.chasmfiend.m_21573_().m_7864_(lurePos, 2);
	}
}
