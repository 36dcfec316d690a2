/*
 * Front-leg sweep that picks the side with more enemies and strikes each target on that side once
 * when it starts. m_8036_ first requires the shared cooldown, no roar, no digging or emerging, and
 * at least one living front leg. It then splits nearby entities ahead into left and right lists
 * and stores the chosen leg and list. m_8056_ marks that leg as attacking and hits each target,
 * and m_8041_ clears the same leg, so currentLeg must not change between them.
 */
package us.garlevia.stormward.entity.chasmfiend.goal;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;

public class LegAttackGoal extends ChasmfiendAbilityGoal {

	private final double range;
	private final float damage;
	private final float knockback;
	private Chasmfiend.Leg currentLeg;
	/**
	 * Set by m_8036_ and read by m_8056_. It holds every entity on the chosen side, not only the
	 * ones counted as enemies.
	 */
	List<LivingEntity> targets;

	public LegAttackGoal(Chasmfiend chasmfiend, int activeTicks, int cooldownTicks, double range, float damage, float knockback) {
		super(chasmfiend, activeTicks, cooldownTicks);
		this.range = range;
		this.damage = damage;
		this.knockback = knockback;
	}

	@Override
	public boolean m_8036_() {
		if (super.m_8036_() && !this.chasmfiend.isRoaring() && !this.chasmfiend.isDiggingOrEmerging() && (!this.chasmfiend.leftLeg1.isDead() || !this.chasmfiend.rightLeg1.isDead())) {
			// Both axes come from f_20883_ with zero pitch, the right axis turned 90 degrees from
			// forward, so only horizontal facing matters.
			Vec3 forward = Vec3.m_82498_(0.0F, this.chasmfiend.f_20883_);
			Vec3 right = Vec3.m_82498_(0.0F, this.chasmfiend.f_20883_ + 90.0F);
			List<LivingEntity> leftTargets = new ArrayList<>();
			List<LivingEntity> rightTargets = new ArrayList<>();
			for (LivingEntity target : this.getTargetsInRange(this.range)) {
				Vec3 delta = target.m_20182_().m_82546_(this.chasmfiend.m_20182_());
				// The sign test works on the raw delta, so only entities in the forward half are
				// kept.
				if (delta.m_82526_(forward) > 0.0) {
					// Normalising makes the dot the sideways share of the direction. Between -0.25
					// and 0.25 an entity lies near straight ahead and goes into both lists, so a
					// dot of 0.1 counts for either leg.
					double dot = delta.m_82541_().m_82526_(right);
					if (dot >= -0.25) {
						rightTargets.add(target);
					}
					if (dot <= 0.25) {
						leftTargets.add(target);
					}
				}
			}
			// A dead leg empties its side, leaving a count of zero so that the other leg wins.
			if (this.chasmfiend.leftLeg1.isDead()) {
				leftTargets.clear();
			}
			if (this.chasmfiend.rightLeg1.isDead()) {
				rightTargets.clear();
			}
			int numLeft = this.getNumEnemies(leftTargets);
			int numRight = this.getNumEnemies(rightTargets);
			// Equal nonzero counts pick a leg at random with m_188499_.
			if (numLeft <= 0 && numRight <= 0) {
				return false;
			} else if (numLeft > numRight) {
				this.currentLeg = Chasmfiend.Leg.FRONT_LEFT_LEG;
				this.targets = leftTargets;
			} else if (numRight > numLeft) {
				this.currentLeg = Chasmfiend.Leg.FRONT_RIGHT_LEG;
				this.targets = rightTargets;
			} else {
				this.currentLeg = this.chasmfiend.m_217043_().m_188499_() ? Chasmfiend.Leg.FRONT_LEFT_LEG : Chasmfiend.Leg.FRONT_RIGHT_LEG;
				this.targets = this.currentLeg == Chasmfiend.Leg.FRONT_LEFT_LEG ? leftTargets : rightTargets;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void m_8056_() {
		super.m_8056_();
		this.chasmfiend.setLegAttacking(this.currentLeg, true);
		for (LivingEntity target : this.targets) {
			if (this.chasmfiend.m_6779_(target)) {
				target.m_6469_(this.chasmfiend.m_269291_().m_269333_(this.chasmfiend), this.damage);
				// The vector points from the target back to the chasmfiend, with its vertical part
				// zeroed before normalising. A target straight above therefore gets a zero
				// direction.
				Vec3 delta = this.chasmfiend.m_20182_().m_82546_(target.m_20182_());
				Vec3 dir = new Vec3(delta.f_82479_, 0.0, delta.f_82481_).m_82541_();
				target.m_147240_(this.knockback, dir.f_82479_, dir.f_82481_);
			}
		}
		this.chasmfiend.playSweepSound();
	}

	@Override
	public void m_8041_() {
		super.m_8041_();
		this.chasmfiend.setLegAttacking(this.currentLeg, false);
	}
}
