/*
 * Shared combat helpers for shardbearer brains: held-item checks classify a mob's weapon,
 * attackability checks switch to fixed 30-block conditions when a grandbow is held, and
 * retaliation logic writes anger into brain memories. maybeRetaliate first sets the attacker's own
 * anger target, then spreads anger to the list of others it is given. On a player hit under the
 * GameRules.f_46127_ rule, each of those others targets its own remembered nearest player;
 * otherwise each one weighs the same attacker against its current target. Every anger write goes
 * through setAngerTarget, which re-checks attackability first.
 */
package us.garlevia.stormward.entity.brain;

import java.util.List;
import java.util.Optional;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.level.GameRules;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.shardbearer.Shardbearer;
import us.garlevia.stormward.entity.spren.overworld.Angerspren;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.weapon.TwoHandedWeaponItem;

public class ShardbearerAi {

	//special targeting conditions radius of 30 blocks, for only grandbow
	private static final TargetingConditions GRANDBOW_TARGET_CONDITIONS = TargetingConditions.m_148352_().m_26883_(30.0D);
	/**
	 * The four variants share the 30.0 range from the base chain and differ only in whether
	 * m_26893_, m_148355_ or both are appended, so each grandbow check can pick the one that fits
	 * its case.
	 */
	private static final TargetingConditions GRANDBOW_TARGET_CONDITIONS_IGNORE_INVISIBILITY_TESTING = TargetingConditions.m_148352_().m_26883_(30.0D).m_26893_();
	private static final TargetingConditions GRANDBOW_TARGET_CONDITIONS_IGNORE_LINE_OF_SIGHT = TargetingConditions.m_148352_().m_26883_(30.0D).m_148355_();
	private static final TargetingConditions GRANDBOW_TARGET_IGNORE_INVISIBILITY_AND_LINE_OF_SIGHT = TargetingConditions.m_148352_().m_26883_(30.0D).m_148355_().m_26893_();

	// check for if shardbearer is holding a bow or crossbow
	public static boolean hasRangedWeapon(LivingEntity entity) {
		return hasBow(entity) || hasCrossbow(entity);
	}

	/**
	 * Parsed as (grandbow and not dun) or any BowItem, so a grandbow that
	 * StormlightStorageHelper.isDun reports counts only if it is also a BowItem.
	 */
	public static boolean hasBow(LivingEntity entity) {
		return entity.m_21093_(item -> item.m_150930_(StormwardItems.GRANDBOW.get()) && !StormlightStorageHelper.isDun(item) || item.m_41720_() instanceof BowItem);
	}

	public static boolean hasCrossbow(LivingEntity entity) {
		return entity.m_21093_(item -> item.m_41720_() instanceof CrossbowItem);
	}

	/**
	 * TwoHandedWeaponItem is tested separately, so such weapons count as melee even when they are
	 * not TieredItem; hasTwoHandedWeapon tests that type alone.
	 */
	public static boolean hasMeleeWeapon(LivingEntity entity) {
		return entity.m_21093_(item -> item.m_41720_() instanceof TieredItem || item.m_41720_() instanceof TwoHandedWeaponItem);
	}

	public static boolean hasTwoHandedWeapon(LivingEntity entity) {
		return entity.m_21093_(item -> item.m_41720_() instanceof TwoHandedWeaponItem);
	}

	/**
	 * Holding the grandbow swaps the Sensor.m_148312_ test for the 30-block conditions; any other
	 * held item falls back to the Sensor test.
	 */
	public static boolean isEntityAttackable(LivingEntity attacker, LivingEntity target) {
		return attacker.m_21055_(StormwardItems.GRANDBOW.get()) ? isEntityAttackableWithGrandbow(attacker, target) : Sensor.m_148312_(attacker, target);
	}

	/**
	 * When the target is already the attacker's MemoryModuleType.f_26372_ value, the variant with
	 * m_26893_ appended is used; a new target gets the base conditions.
	 */
	public static boolean isEntityAttackableWithGrandbow(LivingEntity attacker, LivingEntity target) {
		return attacker.m_6274_().m_21938_(MemoryModuleType.f_26372_, target) ?
				GRANDBOW_TARGET_CONDITIONS_IGNORE_INVISIBILITY_TESTING.m_26885_(attacker, target) :
				GRANDBOW_TARGET_CONDITIONS.m_26885_(attacker, target);
	}

	/**
	 * Mirrors isEntityAttackable, but the grandbow branch uses the conditions with m_148355_
	 * appended and the other branch calls Sensor.m_182377_; retaliation and setAngerTarget go
	 * through this form.
	 */
	public static boolean isEntityAttackableIgnoringLineOfSight(LivingEntity attacker, LivingEntity target) {
		return attacker.m_21055_(StormwardItems.GRANDBOW.get()) ? isEntityAttackableWithGrandbowIgnoringLineOfSight(attacker, target) : Sensor.m_182377_(attacker, target);
	}

	/** custom targeting conditions */

	public static boolean isEntityAttackableWithGrandbowIgnoringLineOfSight(LivingEntity attacker, LivingEntity target) {
		// Same memory test as isEntityAttackableWithGrandbow, choosing between the two variants
		// that carry m_148355_.
		return attacker.m_6274_().m_21938_(MemoryModuleType.f_26372_, target) ?
				GRANDBOW_TARGET_IGNORE_INVISIBILITY_AND_LINE_OF_SIGHT.m_26885_(attacker, target) :
				GRANDBOW_TARGET_CONDITIONS_IGNORE_LINE_OF_SIGHT.m_26885_(attacker, target);
	}

	/**
	 * Nothing happens unless the target passes the line-of-sight-free check and
	 * BehaviorUtils.m_22598_ with 4.0 returns false for it; the player branch needs both
	 * EntityType.f_20532_ and the game rule, otherwise this attacker becomes the anger target and
	 * is offered to each other shardbearer.
	 */
	protected static void maybeRetaliate(Shardbearer attacker, LivingEntity target, List<? extends Shardbearer> others) {

		if (isEntityAttackableIgnoringLineOfSight(attacker, target)) {
			if (!BehaviorUtils.m_22598_(attacker, target, 4.0D)) {
				if (target.m_6095_() == EntityType.f_20532_ && attacker.m_9236_().m_46469_().m_46207_(GameRules.f_46127_)) {
					setAngerTargetToNearestTargetablePlayerIfFound(attacker, target); //anger at the nearest visible player, falling back to the target
					broadcastUniversalAnger(others); //every other shardbearer gets angry at its own nearest visible player
				} else {
					setAngerTarget(attacker, target);
					broadcastAngerTarget(others, target);
				}
			}
		}
	}

	/**
	 * Called only from maybeRetaliate; when no player memory is present, the entity that caused
	 * the hit becomes the target instead.
	 */
	private static void setAngerTargetToNearestTargetablePlayerIfFound(Shardbearer angryShardbearer, LivingEntity currentTarget) {
		Optional<Player> optional = getNearestVisibleTargetablePlayer(angryShardbearer);
		if (optional.isPresent()) {
			setAngerTarget(angryShardbearer, optional.get());
		} else {
			setAngerTarget(angryShardbearer, currentTarget);
		}
	}

	/**
	 * BehaviorUtils.m_22625_ chooses between the stored anger target and the new one; the memory
	 * is written only when nothing is stored or the choice changed, so keeping the same target
	 * does not restart its 600-tick expiry.
	 */
	private static void setAngerTargetIfCloserThanCurrent(Shardbearer angryShardbearer, LivingEntity currentTarget) {
		Optional<LivingEntity> optional = getAngerTarget(angryShardbearer);
		LivingEntity livingentity = BehaviorUtils.m_22625_(angryShardbearer, optional, currentTarget);
		if (optional.isEmpty() || optional.get() != livingentity) {
			setAngerTarget(angryShardbearer, livingentity);
		}
	}

	/**
	 * Each shardbearer in the list decides on its own, so some may switch to the target while
	 * others keep their existing anger target.
	 */
	protected static void broadcastAngerTarget(List<? extends Shardbearer> shardbearerList, LivingEntity target) {
		shardbearerList.forEach((angryShardbearer) -> {
			setAngerTargetIfCloserThanCurrent(angryShardbearer, target);
		});
	}

	/**
	 * Shardbearers without a remembered player are left unchanged; unlike the attacker's own path,
	 * there is no fallback target here.
	 */
	protected static void broadcastUniversalAnger(List<? extends Shardbearer> shardbearerList) {
		shardbearerList.forEach((angryShardbearer) -> {
			getNearestVisibleTargetablePlayer(angryShardbearer).ifPresent((target) -> {
				setAngerTarget(angryShardbearer, target);
			});
		});
	}

	/**
	 * Returns empty when m_21874_ reports no MemoryModuleType.f_148206_ value, so callers need no
	 * separate memory check.
	 */
	public static Optional<Player> getNearestVisibleTargetablePlayer(Shardbearer shardbearer) {
		return shardbearer.m_6274_().m_21874_(MemoryModuleType.f_148206_) ? shardbearer.m_6274_().m_21952_(MemoryModuleType.f_148206_) : Optional.empty();
	}

	/**
	 * Sets the anger target for 600 ticks if the target can be attacked.
	 *
	 * <p>If the target is a player and universal anger is enabled, universal anger is recorded as well. An Angerspren may be added.
	 */
	protected static void setAngerTarget(LivingEntity angryShardbearer, LivingEntity target) {
		// Repeats the attackability test, so broadcast and fallback targets are filtered too; a
		// target that fails leaves every memory untouched and adds no Angerspren.
		if (isEntityAttackableIgnoringLineOfSight(angryShardbearer, target)) {
			// f_26326_ is erased on every successful anger write, before f_26334_ is set.
			angryShardbearer.m_6274_().m_21936_(MemoryModuleType.f_26326_);
			angryShardbearer.m_6274_().m_21882_(MemoryModuleType.f_26334_, target.m_20148_(), 600L);
			// Same player and game-rule test as maybeRetaliate, so a player target under that rule
			// also sets f_26335_ to true with the same 600-tick lifetime.
			if (target.m_6095_() == EntityType.f_20532_ && angryShardbearer.m_9236_().m_46469_().m_46207_(GameRules.f_46127_)) {
				angryShardbearer.m_6274_().m_21882_(MemoryModuleType.f_26335_, true, 600L);
			}

			// Reached once per successful write, including for each broadcast recipient that
			// accepts the target.
			Angerspren.tryAddForEntity(angryShardbearer);
		}
	}

	/**
	 * Reads the f_26334_ value written by setAngerTarget through BehaviorUtils.m_22610_, yielding
	 * an Optional entity that setAngerTargetIfCloserThanCurrent compares against.
	 */
	private static Optional<LivingEntity> getAngerTarget(LivingEntity livingEntity) {
		return BehaviorUtils.m_22610_(livingEntity, MemoryModuleType.f_26334_);
	}

}
