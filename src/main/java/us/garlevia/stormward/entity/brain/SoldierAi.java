/*
 * Builds and drives the AlethiSoldier brain: makeBrain registers core, idle, fight, patrol and
 * hide activities, and updateActivity re-picks the active one, swaps idle for patrol while the
 * soldier is patrolling, and plays a sound on each change. Target choice is centralised in
 * findNearestValidAttackTarget. Idle, patrol and hide use it to start fights, and the fight
 * activity uses it to drop a target once a higher-priority one appears. wasHurtBy hands hits to
 * the inherited retaliation logic along with the soldier's remembered nearby soldiers.
 */
package us.garlevia.stormward.entity.brain;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Optional;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.BackUpIfTooClose;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.behavior.CrossbowAttack;
import net.minecraft.world.entity.ai.behavior.DoNothing;
import net.minecraft.world.entity.ai.behavior.InteractWith;
import net.minecraft.world.entity.ai.behavior.InteractWithDoor;
import net.minecraft.world.entity.ai.behavior.LookAtTargetSink;
import net.minecraft.world.entity.ai.behavior.MeleeAttack;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.RunOne;
import net.minecraft.world.entity.ai.behavior.SetEntityLookTarget;
import net.minecraft.world.entity.ai.behavior.SetLookAndInteract;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromLookTarget;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.StopBeingAngryIfTargetDead;
import net.minecraft.world.entity.ai.behavior.Swim;
import net.minecraft.world.entity.ai.behavior.VillageBoundRandomStroll;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.schedule.Activity;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.brain.activity.StormwardActivities;
import us.garlevia.stormward.entity.brain.behavior.BowAttack;
import us.garlevia.stormward.entity.brain.behavior.LongDistancePatrol;
import us.garlevia.stormward.entity.brain.behavior.NoShelterPanic;
import us.garlevia.stormward.entity.brain.behavior.SetWalkTargetToShelter;
import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class SoldierAi extends ShardbearerAi {

	/**
	 * No range is set here, unlike the 30-block grandbow conditions, and both m_148355_ and
	 * m_26893_ are appended; these conditions apply only to a remembered challenger.
	 */
	private static final TargetingConditions CHALLENGER_TARGET_CONDITIONS = TargetingConditions.m_148352_().m_148355_().m_26893_();

	/**
	 * Configures the given brain in place and returns it; the soldier argument is needed only by
	 * initFightActivity, whose stop predicate captures it.
	 */
	public static Brain<?> makeBrain(AlethiSoldier soldier, Brain<AlethiSoldier> brain) {
		initCoreActivity(brain);
		initIdleActivity(brain);
		initFightActivity(soldier, brain);
		initPatrolActivity(brain);
		initHideActivity(brain);
		brain.m_21930_(ImmutableSet.of(Activity.f_37978_));
		brain.m_21944_(Activity.f_37979_);
		brain.m_21962_();
		return brain;
	}

	public static void initMemories(AlethiSoldier soldier, RandomSource random) {
	}

	private static void initCoreActivity(Brain<AlethiSoldier> brain) {
		// Registered at priority 0, while every other activity in this class uses 10.
		brain.m_21891_(Activity.f_37978_, 0, ImmutableList.of(new LookAtTargetSink(45, 90), new MoveToTargetSink(), new Swim(0.8F), InteractWithDoor.m_257893_(), StopBeingAngryIfTargetDead.m_257993_()));
	}

	private static void initIdleActivity(Brain<AlethiSoldier> brain) {
		// Idle, patrol and hide all begin with the same StartAttacking entry, so a soldier in any
		// of them can start a fight when AlethiSoldier::canStartAttacking allows it and
		// findNearestValidAttackTarget returns a target.
		brain.m_21891_(Activity.f_37979_, 10, ImmutableList.of(
				StartAttacking.m_257741_(AlethiSoldier::canStartAttacking, SoldierAi::findNearestValidAttackTarget),
				createIdleLookBehaviors(),
				createIdleMovementBehaviors(),
				SetLookAndInteract.m_257430_(EntityType.f_20532_, 4)));
	}

	private static void initFightActivity(AlethiSoldier soldier, Brain<AlethiSoldier> brain) {
		// Registered with m_21895_ on MemoryModuleType.f_26372_, the memory updateActivity passes
		// to m_21561_. The stop predicate recomputes the best target, so if a challenger appears
		// while a hostile is targeted, the hostile no longer matches and is dropped.
		// BackUpIfTooClose(5, 0.75F) is gated on hasRangedWeapon, so it runs only for soldiers
		// holding a bow or crossbow.
		brain.m_21895_(Activity.f_37988_, 10, ImmutableList.of(
				StopAttackingIfTargetInvalid.m_257990_((shardbearer) -> !isNearestValidAttackTarget(soldier, shardbearer)),
				BehaviorBuilder.m_257845_(ShardbearerAi::hasRangedWeapon, BackUpIfTooClose.m_257698_(5, 0.75F)),
				SetWalkTargetFromAttackTargetIfTargetOutOfReach.m_257469_(1.0F),
				MeleeAttack.m_257733_(20),
				new CrossbowAttack(),
				new BowAttack()), MemoryModuleType.f_26372_);
	}

	private static void initPatrolActivity(Brain<AlethiSoldier> brain) {
		// Same as idle except that the movement RunOne is replaced by LongDistancePatrol;
		// updateActivity is the only code here that switches to this activity.
		brain.m_21891_(StormwardActivities.PATROL.get(), 10, ImmutableList.of(
				StartAttacking.m_257741_(AlethiSoldier::canStartAttacking, SoldierAi::findNearestValidAttackTarget),
				createIdleLookBehaviors(),
				new LongDistancePatrol(0.7F, 0.595F),
				SetLookAndInteract.m_257430_(EntityType.f_20532_, 4)));
	}

	private static void initHideActivity(Brain<AlethiSoldier> brain) {
		// Registered on StormwardMemoryModules.EXPOSED_TO_HIGHSTORM and listed after fight in
		// updateActivity; StartAttacking stays first, so a soldier can still engage while heading
		// for shelter.
		brain.m_21895_(Activity.f_37987_, 10, ImmutableList.of(
				StartAttacking.m_257741_(AlethiSoldier::canStartAttacking, SoldierAi::findNearestValidAttackTarget),
				SetWalkTargetToShelter.create(1.0F),
				new NoShelterPanic(1.0F)),
				StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get());
	}


	private static BehaviorControl<LivingEntity> createIdleLookBehaviors() {
		// Four entries of weight 1, so each pick has a 1 in 4 chance of being one of the three
		// SetEntityLookTarget choices or the DoNothing(30, 60) pause.
		return new RunOne(ImmutableList.builder()
				.add(Pair.of(SetEntityLookTarget.m_258096_(EntityType.f_20532_, 8.0F), 1))
				.add(Pair.of(SetEntityLookTarget.m_258096_(StormwardEntities.ALETHI_SOLDIER.get(), 8.0F), 1))
				.add(Pair.of(SetEntityLookTarget.m_257660_(8.0F), 1))
				.add(Pair.of(new DoNothing(30, 60), 1))
				.build());
	}

	private static RunOne<AlethiSoldier> createIdleMovementBehaviors() {
		// Weights total 7: the three movement entries get 2 of 7 each and DoNothing gets 1 of 7,
		// so about six picks in seven are movement.
		return new RunOne<>(ImmutableList.of(
				Pair.of(VillageBoundRandomStroll.m_257910_(0.6F), 2),
				Pair.of(InteractWith.m_258079_(StormwardEntities.ALETHI_SOLDIER.get(), 8, MemoryModuleType.f_26374_, 0.6F, 2), 2),
				Pair.of(SetWalkTargetFromLookTarget.m_257764_(0.6F, 3), 2),
				Pair.of(new DoNothing(30, 60), 1)));
	}

	public static void updateActivity(AlethiSoldier soldier) {
		Brain<AlethiSoldier> brain = soldier.m_6274_();
		// Captured before m_21926_ re-picks, so a change can be detected below.
		Activity prevActivity = brain.m_21968_().orElse(null);
		// Candidates are passed in the order fight, f_37987_, idle; patrol is absent and is
		// applied afterwards.
		brain.m_21926_(ImmutableList.of(Activity.f_37988_, Activity.f_37987_, Activity.f_37979_));
		Activity currentActivity = brain.m_21968_().orElse(null);
		// Patrol stands in for idle only. For example, a patrolling soldier whose pick is idle
		// ends on PATROL, and if it was on PATROL at the previous call too, prev and current match
		// and no sound is replayed.
		if (soldier.isPatrolling() && currentActivity == Activity.f_37979_) {
			brain.m_21889_(StormwardActivities.PATROL.get());
			currentActivity = StormwardActivities.PATROL.get();
		}
		// Compared with !=, so going from no activity (null) to any activity also counts as a
		// change.
		if (prevActivity != currentActivity) {
			getSoundForCurrentActivity(soldier).ifPresent(soldier::playSoundEvent);
		}

		soldier.m_21561_(brain.m_21874_(MemoryModuleType.f_26372_));
	}

	public static void wasHurtBy(AlethiSoldier soldier, LivingEntity target) {
		// Hits from other AlethiSoldiers, and any hit taken while getDuel() is non-null, spread no
		// anger at all.
		if (!(target instanceof AlethiSoldier) && soldier.getDuel() == null) {
			maybeRetaliate(soldier, target, getAlethiSoldiers(soldier));
		}
	}


	// priority: challenger, anger target, village attacker, then nearest hostile
	private static Optional<? extends LivingEntity> findNearestValidAttackTarget(AlethiSoldier soldier) {
		// Each stage falls through to the next when its memory is empty or its check fails; the
		// first three use line-of-sight-free checks, while the last uses isEntityAttackable, so a
		// grandbow holder accepts hostiles only under its 30-block conditions.
		Brain<AlethiSoldier> brain = soldier.m_6274_();

		Optional<Player> challenger = brain.m_21952_(StormwardMemoryModules.NEAREST_CHALLENGER.get());
		// Tested with CHALLENGER_TARGET_CONDITIONS rather than the grandbow-aware helpers, so the
		// held weapon does not change this check.
		if (challenger.isPresent() && CHALLENGER_TARGET_CONDITIONS.m_26885_(soldier, challenger.get())) {
			return challenger;
		}

		// Reads the anger memory that ShardbearerAi.setAngerTarget writes.
		Optional<LivingEntity> angerTarget = BehaviorUtils.m_22610_(soldier, MemoryModuleType.f_26334_);
		if (angerTarget.isPresent() && isEntityAttackableIgnoringLineOfSight(soldier, angerTarget.get())) {
			return angerTarget;
		}

		Optional<Player> villageAttacker = brain.m_21952_(StormwardMemoryModules.VILLAGE_ATTACKER.get());
		if (villageAttacker.isPresent() && isEntityAttackableIgnoringLineOfSight(soldier, villageAttacker.get())) {
			return villageAttacker;
		}

		Optional<LivingEntity> enemy = brain.m_21952_(MemoryModuleType.f_148194_);
		if (enemy.isPresent() && isEntityAttackable(soldier, enemy.get())) {
			return enemy;
		}

		return Optional.empty();
	}


	private static boolean isNearestValidAttackTarget(AlethiSoldier soldier, LivingEntity target) {
		// Compares by reference and returns false when no target is found at all, which makes the
		// fight activity's stop predicate drop the current target.
		return findNearestValidAttackTarget(soldier).filter((livingEntity) -> {
			return livingEntity == target;
		}).isPresent();
	}

	public static Optional<SoundEvent> getSoundForCurrentActivity(AlethiSoldier soldier) {
		return soldier.m_6274_().m_21968_().map(SoldierAi::getSoundForActivity);
	}

	/**
	 * Only fight gets the angry sound; every other activity, patrol and hide included, maps to the
	 * ambient one.
	 */
	private static SoundEvent getSoundForActivity(Activity activity) {
		if (activity == Activity.f_37988_) {
			return StormwardSoundEvents.ALETHI_SOLDIER_ANGRY.get();
		} else {
			return StormwardSoundEvents.ALETHI_SOLDIER_AMBIENT.get();
		}
	}

	/**
	 * Empty when the brain reports no activity; otherwise fight gives 120 and every other activity
	 * 80.
	 */
	public static Optional<Integer> getSoundIntervalForCurrentActivity(AlethiSoldier soldier) {
		return soldier.m_6274_().m_21968_().map(SoldierAi::getSoundIntervalForActivity);
	}

	private static int getSoundIntervalForActivity(Activity activity) {
		if (activity == Activity.f_37988_) {
			return 120;
		} else {
			return 80;
		}
	}

	private static List<AlethiSoldier> getAlethiSoldiers(AlethiSoldier soldier) {
		// Falls back to an empty list when the memory is absent, so wasHurtBy still sets the
		// soldier's own anger but broadcasts to nobody.
		return soldier.m_6274_().m_21952_(StormwardMemoryModules.NEARBY_ALETHI_SOLDIERS.get()).orElse(ImmutableList.of());
	}


}
