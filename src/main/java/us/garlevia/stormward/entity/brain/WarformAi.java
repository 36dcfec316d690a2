/*
 * Builds and steers the brain of a WarformListener. makeBrain registers every activity and its
 * behavior list, and updateActivity then re-picks the activity from a fixed ordered list, plays a
 * sound when the activity changes, prunes dependent memories and copies memory state onto the
 * entity. Target choice runs through findNearestValidAttackTarget, which tries a carapace-wearing
 * player, then the entity it is angry at, then a nearest-target memory, each limited by a range
 * around any remembered gemheart. The static setters let other code write the gemheart and
 * extractor memories that updateActivity later prunes.
 */
package us.garlevia.stormward.entity.brain;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.mojang.datafixers.util.Pair;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.BackUpIfTooClose;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.BehaviorUtils;
import net.minecraft.world.entity.ai.behavior.DoNothing;
import net.minecraft.world.entity.ai.behavior.InteractWith;
import net.minecraft.world.entity.ai.behavior.InteractWithDoor;
import net.minecraft.world.entity.ai.behavior.LookAtTargetSink;
import net.minecraft.world.entity.ai.behavior.MeleeAttack;
import net.minecraft.world.entity.ai.behavior.MoveToTargetSink;
import net.minecraft.world.entity.ai.behavior.RandomStroll;
import net.minecraft.world.entity.ai.behavior.RunOne;
import net.minecraft.world.entity.ai.behavior.SetEntityLookTarget;
import net.minecraft.world.entity.ai.behavior.SetLookAndInteract;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach;
import net.minecraft.world.entity.ai.behavior.SetWalkTargetFromLookTarget;
import net.minecraft.world.entity.ai.behavior.StartAttacking;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.StopBeingAngryIfTargetDead;
import net.minecraft.world.entity.ai.behavior.Swim;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.schedule.Activity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.brain.activity.StormwardActivities;
import us.garlevia.stormward.entity.brain.behavior.BowAttack;
import us.garlevia.stormward.entity.brain.behavior.ExtractGemheart;
import us.garlevia.stormward.entity.brain.behavior.JumpWhileCelebrating;
import us.garlevia.stormward.entity.brain.behavior.NoShelterPanic;
import us.garlevia.stormward.entity.brain.behavior.SetWalkTargetFromGemheartIfOutOfRange;
import us.garlevia.stormward.entity.brain.behavior.SetWalkTargetToShelter;
import us.garlevia.stormward.entity.brain.behavior.StartCelebratingIfPlateauRunLoss;
import us.garlevia.stormward.entity.brain.behavior.StopRunIfGemheartInvalid;
import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.plateaurun.PlateauRunner;
import us.garlevia.stormward.entity.shardbearer.WarformListener;
import us.garlevia.stormward.item.armor.StormwardArmorMaterial;
import us.garlevia.stormward.sound.StormwardSoundEvents;

/**
 * Holds only static helpers and reuses inherited checks such as hasBow, isEntityAttackable and
 * maybeRetaliate from ShardbearerAi.
 */
public class WarformAi extends ShardbearerAi {
    /**
     * Passed both to the walk-to-gemheart behavior and to ExtractGemheart, so the range the walker
     * closes to and the range extraction works in stay the same number.
     */
    private static final int EXTRACT_GEMHEART_RANGE = 12;
    /**
     * Serves as the defend walk range, the defend look range and the base of the attack radius
     * around a gemheart in isAttackableWithDefenseRestrictions.
     */
    private static final int DEFEND_RANGE = 16;

    /**
     * Every activity is registered before the final three calls configure the brain. pWarform is
     * needed only by the fight activity, whose stop check captures it, and the same brain object
     * is returned.
     */
    public static Brain<?> makeBrain(WarformListener pWarform, Brain<WarformListener> pBrain) {
        initCoreActivity(pBrain);
        initIdleActivity(pBrain);
        initFightActivity(pWarform, pBrain);
        initExtractGemheartActivity(pBrain);
        initDefendActivity(pBrain);
        initCelebrateActivity(pBrain);
        initHideActivity(pBrain);
        pBrain.m_21930_(ImmutableSet.of(Activity.f_37978_));
        pBrain.m_21944_(Activity.f_37979_);
        pBrain.m_21962_();
        return pBrain;
    }

    public static void initMemories(WarformListener pWarform, RandomSource pRandom) {
    }

    /**
     * Registered at priority 0: the look and move sinks, swimming at 0.8, door handling, the
     * plateau-run-loss check that starts celebrating (argument 300), and the check that drops
     * anger once the target dies.
     */
    private static void initCoreActivity(Brain<WarformListener> pBrain) {
        pBrain.m_21891_(
                Activity.f_37978_,
                0,
                ImmutableList.of(
                        new LookAtTargetSink(45, 90),
                        new MoveToTargetSink(),
                        new Swim(0.8F),
                        InteractWithDoor.m_257893_(),
                        StartCelebratingIfPlateauRunLoss.create(300),
                        StopBeingAngryIfTargetDead.m_257993_()
                )
        );
    }

    /**
     * Idle can still start a fight: canStartAttacking gates it and findNearestValidAttackTarget
     * supplies the target. It also holds the random look and movement picks and looking at or
     * interacting with EntityType.f_20532_ within 4.
     */
    private static void initIdleActivity(Brain<WarformListener> pBrain) {
        pBrain.m_21891_(
                Activity.f_37979_,
                10,
                ImmutableList.of(
                        StartAttacking.m_257741_(WarformListener::canStartAttacking, WarformAi::findNearestValidAttackTarget),
                        createIdleLookBehaviors(),
                        createIdleMovementBehaviors(),
                        SetLookAndInteract.m_257430_(EntityType.f_20532_, 4)
                )
        );
    }

    /**
     * The stop check stops the attack whenever the current target is no longer the one
     * findNearestValidAttackTarget returns, so a carapace wearer who shows up replaces an ordinary
     * target. Backing away at 5 blocks applies only when hasBow holds. The melee cooldown is 20,
     * and the extra memory argument is the same one updateActivity later reads.
     */
    private static void initFightActivity(WarformListener pWarform, Brain<WarformListener> pBrain) {
        pBrain.m_21895_(
                Activity.f_37988_,
                10,
                ImmutableList.of(
                        StopAttackingIfTargetInvalid.m_257990_(
                                (entity) -> !isNearestValidAttackTarget(pWarform, entity)
                        ),
                        BehaviorBuilder.m_257845_(ShardbearerAi::hasBow, BackUpIfTooClose.m_257698_(5, 0.75F)),
                        SetWalkTargetFromAttackTargetIfTargetOutOfReach.m_257469_(1.0F),
                        MeleeAttack.m_257733_(20),
                        new BowAttack()
                ),
                MemoryModuleType.f_26372_
        );
    }

    /**
     * Tied to the EXTRACTOR memory. The run stops if the gemheart becomes invalid, the warform
     * walks at 0.9 while out of the 12-block range, and ExtractGemheart acts within that range.
     */
    private static void initExtractGemheartActivity(Brain<WarformListener> pBrain) {
        pBrain.m_21895_(
                StormwardActivities.EXTRACT_GEMHEART.get(),
                10,
                ImmutableList.of(
                        StopRunIfGemheartInvalid.create(),
                        SetWalkTargetFromGemheartIfOutOfRange.create(0.9F, EXTRACT_GEMHEART_RANGE),
                        new ExtractGemheart(EXTRACT_GEMHEART_RANGE)
                ),
                StormwardMemoryModules.EXTRACTOR.get()
        );
    }

    /**
     * Unlike the other activities, this one gives explicit priorities 10, 11 and 12 and a
     * condition that the GEMHEART memory holds a value, so it depends on a position stored through
     * setGemheart.
     */
    private static void initDefendActivity(Brain<WarformListener> pBrain) {
        pBrain.m_21903_(
                StormwardActivities.DEFEND.get(),
                ImmutableList.of(
                        Pair.of(10, StartAttacking.m_257741_(WarformListener::canStartAttacking, WarformAi::findNearestValidAttackTarget)),
                        Pair.of(11, createDefendLookBehaviors()),
                        Pair.of(12, createDefendMovementBehaviors())
                ),
                Set.of(Pair.of(StormwardMemoryModules.GEMHEART.get(), MemoryStatus.VALUE_PRESENT))
        );
    }

    /**
     * Tied to the CELEBRATING memory, which wasHurtBy erases. Attacks may still start, the warform
     * jumps (argument 50) and looks at other warform listeners within 8.
     */
    private static void initCelebrateActivity(Brain<WarformListener> pBrain) {
        pBrain.m_21895_(
                Activity.f_37989_,
                10,
                ImmutableList.of(
                        StartAttacking.m_257741_(WarformListener::canStartAttacking, WarformAi::findNearestValidAttackTarget),
                        JumpWhileCelebrating.create(50),
                        SetEntityLookTarget.m_258096_(StormwardEntities.WARFORM_LISTENER.get(), 8.0F)
                ),
                StormwardMemoryModules.CELEBRATING.get()
        );
    }

    /**
     * Tied to the EXPOSED_TO_HIGHSTORM memory. The warform walks to shelter at speed 1.0, and
     * NoShelterPanic is the fallback behavior, while attacks can still start.
     */
    private static void initHideActivity(Brain<WarformListener> pBrain) {
        pBrain.m_21895_(
                Activity.f_37987_,
                10,
                ImmutableList.of(
                        StartAttacking.m_257741_(WarformListener::canStartAttacking, WarformAi::findNearestValidAttackTarget),
                        SetWalkTargetToShelter.create(1.0F),
                        new NoShelterPanic(1.0F)
                ),
                StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get()
        );
    }

    public static void updateActivity(WarformListener pWarform) {
        Brain<WarformListener> brain = pWarform.m_6274_();
        // Captured before re-evaluation so a change can be detected. It is null when no activity
        // is set.
        Activity prevActivity = brain.m_21968_().orElse(null);

        // Ordered with extraction first and the idle activity last, so extraction leads and
        // defending comes just before idling.
        brain.m_21926_(
                ImmutableList.of(
                        StormwardActivities.EXTRACT_GEMHEART.get(),
                        Activity.f_37988_,
                        Activity.f_37987_,
                        Activity.f_37989_,
                        StormwardActivities.DEFEND.get(),
                        Activity.f_37979_
                )
        );
        Activity activity = brain.m_21968_().orElse(null);
        // Compared by reference, so the sound plays once per change, not on every call. For
        // example, going from idle to fight plays WARFORM_LISTENER_ANGRY. If no activity is set,
        // the Optional is empty and nothing plays.
        if (prevActivity != activity) {
            getSoundForCurrentActivity(pWarform).ifPresent(pWarform::playSoundEvent);
        }

        // Passes whether the memory the fight activity is keyed on is present.
        pWarform.m_21561_(brain.m_21874_(MemoryModuleType.f_26372_));
        // Order matters. Losing the gemheart erases EXTRACTOR, and the next check then sees that
        // erasure and also erases EXTRACTING_GEMHEART, so both clear in one call.
        if (!brain.m_21874_(StormwardMemoryModules.GEMHEART.get())) {
            brain.m_21936_(StormwardMemoryModules.EXTRACTOR.get());
        }
        if (!brain.m_21874_(StormwardMemoryModules.EXTRACTOR.get())) {
            brain.m_21936_(StormwardMemoryModules.EXTRACTING_GEMHEART.get());
        }
        // Copied after pruning so the entity flags match the memories cleared in this same call.
        pWarform.setCelebrating(brain.m_21874_(StormwardMemoryModules.CELEBRATING.get()));
        pWarform.setExtractor(brain.m_21874_(StormwardMemoryModules.EXTRACTOR.get()));
        pWarform.setExtractingGemheart(brain.m_21874_(StormwardMemoryModules.EXTRACTING_GEMHEART.get()));
    }

    /**
     * Hits from another WarformListener change nothing. Any other attacker cancels celebration,
     * then maybeRetaliate receives the attacker and the nearby-listener list, which is empty when
     * that memory is absent.
     */
    public static void wasHurtBy(WarformListener pWarform, LivingEntity pTarget) {
        if (!(pTarget instanceof WarformListener)) {
            Brain<WarformListener> brain = pWarform.m_6274_();
            brain.m_21936_(StormwardMemoryModules.CELEBRATING.get());
            maybeRetaliate(pWarform, pTarget, getWarformListeners(pWarform));
        }
    }

    /**
     * Candidates are tried in a fixed order and the first that passes both checks is returned.
     * With no gemheart stored, gemheartPos is null and the range check lets every candidate
     * through. Example: a carapace wearer 30 blocks from a stored gemheart fails the range check,
     * so the angry-at entity is tried next.
     */
    private static Optional<? extends LivingEntity> findNearestValidAttackTarget(WarformListener pWarform) {
        Brain<WarformListener> brain = pWarform.m_6274_();
        BlockPos gemheartPos = brain.m_21952_(StormwardMemoryModules.GEMHEART.get()).orElse(null);

        Optional<LivingEntity> nearestPlayerWearingCarapace = brain.m_21952_(StormwardMemoryModules.NEAREST_TARGETABLE_PLAYER_WEARING_CARAPACE.get());
        if (nearestPlayerWearingCarapace.isPresent()) {
            if (isEntityAttackable(pWarform, nearestPlayerWearingCarapace.get()) && isAttackableWithDefenseRestrictions(pWarform, nearestPlayerWearingCarapace.get(), gemheartPos)) {
                return nearestPlayerWearingCarapace;
            }
        }

        // Unlike the other two candidates, this one is checked with the variant that ignores line
        // of sight.
        Optional<LivingEntity> angryAt = BehaviorUtils.m_22610_(pWarform, MemoryModuleType.f_26334_);
        if (angryAt.isPresent() && isEntityAttackableIgnoringLineOfSight(pWarform, angryAt.get()) && isAttackableWithDefenseRestrictions(pWarform, angryAt.get(), gemheartPos)) {
            return angryAt;
        }

        Optional<LivingEntity> nearestTarget = brain.m_21952_(MemoryModuleType.f_148194_);
        if (nearestTarget.isPresent() && isEntityAttackable(pWarform, nearestTarget.get()) && isAttackableWithDefenseRestrictions(pWarform, nearestTarget.get(), gemheartPos)) {
            return nearestTarget;
        }

        return Optional.empty();
    }

    /**
     * Returns true when no gemheart is stored. Otherwise the target must lie within DEFEND_RANGE
     * plus a bonus taken from the held item.
     */
    private static boolean isAttackableWithDefenseRestrictions(WarformListener pWarform, LivingEntity pTarget, BlockPos pGemheartPos) {
        if (pGemheartPos == null) {
            return true;
        }
        // A held ProjectileWeaponItem adds its own m_6615_ value. Any other item adds 1, giving
        // 17.
        int range = DEFEND_RANGE + (pWarform.m_21205_().m_41720_() instanceof ProjectileWeaponItem weapon ? weapon.m_6615_() : 1);
        // Compares a squared length of the target's offset from the gemheart vector with range
        // squared, so no square root is taken. Example: with range 17 the bound is 289, and an
        // offset of (12, 0, 12) gives 288, which passes.
        return pTarget.m_20182_().m_82546_(pGemheartPos.m_252807_()).m_165925_() <= range * range;
    }

    /**
     * RunOne picks one option by weight. All four options weigh 1, so each has a quarter of the
     * chance: one of three look targets within 8, or waiting 30 to 60.
     */
    private static BehaviorControl<LivingEntity> createIdleLookBehaviors() {
        return new RunOne<>(
                ImmutableList.<Pair<? extends BehaviorControl<? super LivingEntity>, Integer>>builder()
                        .add(Pair.of(SetEntityLookTarget.m_258096_(EntityType.f_20532_, 8.0F), 1))
                        .add(Pair.of(SetEntityLookTarget.m_258096_(StormwardEntities.WARFORM_LISTENER.get(), 8.0F), 1))
                        .add(Pair.of(SetEntityLookTarget.m_257660_(8.0F), 1))
                        .add(Pair.of(new DoNothing(30, 60), 1))
                        .build()
        );
    }

    /**
     * Weights 2, 2, 2 and 1 out of 7. Strolling, walking to a nearby warform listener and walking
     * toward the look target each get 2/7, and waiting gets 1/7.
     */
    private static RunOne<WarformListener> createIdleMovementBehaviors() {
        return new RunOne<>(
                ImmutableList.of(
                        Pair.of(RandomStroll.m_257965_(0.6F), 2),
                        Pair.of(InteractWith.m_258079_(StormwardEntities.WARFORM_LISTENER.get(), 8, MemoryModuleType.f_26374_, 0.6F, 2), 2),
                        Pair.of(SetWalkTargetFromLookTarget.m_257764_(0.6F, 3), 2),
                        Pair.of(new DoNothing(30, 60), 1)
                )
        );
    }

    /**
     * Looks at EntityType.f_20532_ within DEFEND_RANGE, or at a PlateauRunner whose isExtractor is
     * true within 8, or waits. Each option weighs 1.
     */
    private static BehaviorControl<LivingEntity> createDefendLookBehaviors() {
        return new RunOne<>(
                ImmutableList.<Pair<? extends BehaviorControl<? super LivingEntity>, Integer>>builder()
                        .add(Pair.of(SetEntityLookTarget.m_258096_(EntityType.f_20532_, (float) DEFEND_RANGE), 1))
                        .add(Pair.of(SetEntityLookTarget.m_257836_((entity) -> entity instanceof PlateauRunner runner && runner.isExtractor(), 8.0F), 1))
                        .add(Pair.of(new DoNothing(30, 60), 1))
                        .build()
        );
    }

    /**
     * Heading back toward the gemheart when farther than DEFEND_RANGE gets weight 2 of 4, and
     * strolling and waiting get 1 each.
     */
    private static RunOne<WarformListener> createDefendMovementBehaviors() {
        return new RunOne<>(
                ImmutableList.of(
                        Pair.of(SetWalkTargetFromGemheartIfOutOfRange.create(0.8F, DEFEND_RANGE), 2),
                        Pair.of(RandomStroll.m_257965_(0.8F), 1),
                        Pair.of(new DoNothing(30, 60), 1)
                )
        );
    }

    /**
     * Reruns the whole target search each time it is called and matches by identity, so an equal
     * but different entity counts as not the nearest.
     */
    private static boolean isNearestValidAttackTarget(WarformListener pWarform, LivingEntity pTarget) {
        return findNearestValidAttackTarget(pWarform).filter((entity) -> entity == pTarget).isPresent();
    }

    /**
     * Empty when the brain has no current activity. Otherwise the activity is mapped through
     * getSoundForActivity.
     */
    public static Optional<SoundEvent> getSoundForCurrentActivity(WarformListener pWarform) {
        return pWarform.m_6274_().m_21968_().map(WarformAi::getSoundForActivity);
    }

    /**
     * Fight and defend share the angry sound. Every activity not named here, such as idle or hide,
     * falls back to ambient.
     */
    private static SoundEvent getSoundForActivity(Activity pActivity) {
        if (pActivity == Activity.f_37989_) {
            return StormwardSoundEvents.WARFORM_LISTENER_CELEBRATE.get();
        } else if (pActivity == StormwardActivities.EXTRACT_GEMHEART.get()) {
            return StormwardSoundEvents.WARFORM_LISTENER_EXTRACT.get();
        } else if (pActivity == Activity.f_37988_ || pActivity == StormwardActivities.DEFEND.get()) {
            return StormwardSoundEvents.WARFORM_LISTENER_ANGRY.get();
        }
        return StormwardSoundEvents.WARFORM_LISTENER_AMBIENT.get();
    }

    public static Optional<Integer> getSoundIntervalForCurrentActivity(WarformListener pWarform) {
        return pWarform.m_6274_().m_21968_().map(WarformAi::getSoundIntervalForActivity);
    }

    /**
     * The branches mirror getSoundForActivity: celebrate 100, extract 60, fight or defend 120, and
     * 140 for everything else.
     */
    private static int getSoundIntervalForActivity(Activity pActivity) {
        if (pActivity == Activity.f_37989_) {
            return 100;
        } else if (pActivity == StormwardActivities.EXTRACT_GEMHEART.get()) {
            return 60;
        } else if (pActivity == Activity.f_37988_ || pActivity == StormwardActivities.DEFEND.get()) {
            return 120;
        }
        return 140;
    }

    /**
     * A null position erases the memory. The next updateActivity then also clears EXTRACTOR and
     * EXTRACTING_GEMHEART.
     */
    public static void setGemheart(LivingEntity pEntity, BlockPos pGemheartPos) {
        if (pGemheartPos != null) {
            pEntity.m_6274_().m_21879_(StormwardMemoryModules.GEMHEART.get(), pGemheartPos);
        } else {
            pEntity.m_6274_().m_21936_(StormwardMemoryModules.GEMHEART.get());
        }
    }

    /**
     * False erases the memory instead of storing false, because updateActivity and the extraction
     * activity test only whether the memory is present.
     */
    public static void setExtractor(LivingEntity pEntity, boolean pExtractor) {
        if (pExtractor) {
            pEntity.m_6274_().m_21879_(StormwardMemoryModules.EXTRACTOR.get(), pExtractor);
        } else {
            pEntity.m_6274_().m_21936_(StormwardMemoryModules.EXTRACTOR.get());
        }
    }

    private static List<WarformListener> getWarformListeners(WarformListener pWarform) {
        // An empty immutable list stands in when the memory is absent, so callers never receive
        // null.
        return pWarform.m_6274_().m_21952_(StormwardMemoryModules.NEARBY_WARFORM_LISTENERS.get()).orElse(ImmutableList.of());
    }

    /**
     * Returns true on the first item from m_6168_ that is an ArmorItem of CARAPACE material. An
     * entity with no such piece, including one with no items, yields false.
     */
    public static boolean isWearingCarapace(LivingEntity pLivingEntity) {
        for (ItemStack itemstack : pLivingEntity.m_6168_()) {
            if (itemstack.m_41720_() instanceof ArmorItem armorItem && armorItem.m_40401_() == StormwardArmorMaterial.CARAPACE) {
                return true;
            }
        }
        return false;
    }
}
