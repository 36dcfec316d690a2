/*
 * Disguises the radiant as a mob illusion chosen by an integer mode, which indexes ILLUSION_TYPES,
 * ILLUSION_SERIALIZERS and ILLUSION_TARGETS in parallel; the three lists must keep the same order
 * and length. The server picks or cycles the mode and builds the illusion through that mode's
 * serializer, while the client rebuilds it from the tag stored by handleUpdateTag. Every tick
 * copies the radiant's position and rotation onto the illusion and drains Stormlight. On the
 * client it also copies swing, pose and walk animation and works out aggression. Static helpers
 * let other code match players by their disguise rather than their real class.
 */
package us.garlevia.stormward.radiant.ability.instance.illumination;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Unique;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.shardbearer.Antagonist;
import us.garlevia.stormward.entity.shardbearer.Shardbearer;
import us.garlevia.stormward.entity.shardbearer.WarformListener;
import us.garlevia.stormward.mixin.accessor.IWalkAnimationStateAccessor;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.RadiantHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;
import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;
import us.garlevia.stormward.radiant.ability.instance.StormlightAbilityInstance;

public class IlluminationInstance extends StormlightAbilityInstance {
    /**
     * save, load and handleUpdateTag all share this key, so the mode uses the same name in saved
     * data and in sync tags.
     */
    private static final String MODE_KEY = "Mob";

    /**
     * Entry i pairs with entry i of ILLUSION_SERIALIZERS and ILLUSION_TARGETS, and this list's
     * size is what cycleAbilityMode receives.
     */
    private static final List<EntityType<? extends Mob>> ILLUSION_TYPES = List.of(
            EntityType.f_20558_,
            EntityType.f_20501_,
            EntityType.f_20524_,
            EntityType.f_20492_,
            StormwardEntities.WARFORM_LISTENER.get(),
            StormwardEntities.ALETHI_SOLDIER.get());
    private static final List<IllusionSerializer<?>> ILLUSION_SERIALIZERS = List.of(
            new TypeSerializer(EntityType.f_20558_),
            new ZombieSerializer(),
            new SkeletonSerializer(),
            new VillagerSerializer(),
            new WarformListenerSerializer(),
            new AlethiSoldierSerializer());
    private static final double ILLUSION_TARGET_RANGE = 16.0;
    /**
     * Each set lists the classes that mode's illusion turns aggressive toward. The empty fourth
     * set means that mode becomes aggressive only through a last attacker, never through nearby
     * entities.
     */
    private static final List<Set<Class<? extends LivingEntity>>> ILLUSION_TARGETS = List.of(
            Set.of(Player.class),
            Set.of(Player.class, AbstractVillager.class, IronGolem.class, Turtle.class),
            Set.of(Player.class, IronGolem.class, Turtle.class),
            Set.of(),
            Set.of(AlethiSoldier.class, Chasmfiend.class),
            Set.of(WarformListener.class));
    /**
     * Matched with contains, so only these exact classes count, not their subclasses.
     */
    private static final List<Class<? extends LivingEntity>> ILLUSION_CLASSES = List.of(
            Creeper.class,
            Zombie.class,
            Husk.class,
            Drowned.class,
            Skeleton.class,
            Stray.class,
            AbstractSkeleton.class,
            WarformListener.class,
            AlethiSoldier.class,
            Antagonist.class,
            Shardbearer.class,
            Mob.class);

    /**
     * Combat targeting limited to 16 blocks and narrowed by targetSelector, which reads the
     * current mode each time it is tested.
     */
    private final TargetingConditions targetingConditions = TargetingConditions.m_148352_()
            .m_26883_(ILLUSION_TARGET_RANGE)
            .m_26888_(this::targetSelector);

    private int mode;
    /**
     * Holds the last sync tag so the client can rebuild the illusion in start, restart and
     * trigger.
     */
    private CompoundTag tag;
    /**
     * Null until the first create or recreate; tick and updateIllusionPosAndRot dereference it
     * directly, so it must exist before either runs.
     */
    private Mob illusion;
    /**
     * A client-side flag that is refreshed every 10 ticks and reset whenever the illusion changes.
     */
    private boolean aggressive;

    public IlluminationInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        if (pSecondary) {
            // Cycle the illusion type without starting the ability
            if (!radiant.m_9236_().f_46443_) {
                // The server owns the mode, and the client learns the new value through
                // handleUpdateTag.
                mode = cycleAbilityMode(ILLUSION_TYPES.size());
            }
            playCycleSound();
            return false;
        }
        // The server builds a fresh illusion from the stored mode, while the client rebuilds it
        // from the last synced tag.
        if (!radiant.m_9236_().f_46443_) {
            mode = getAbilityMode();
            createIllusion();
        } else {
            recreateIllusion(tag);
        }
        onIllusionChanged();
        return true;
    }

    @Override
    public void restart() {
        // Only the client rebuilds here; the server keeps the illusion it already holds.
        if (radiant.m_9236_().f_46443_) {
            recreateIllusion(tag);
        }
    }

    @Override
    public boolean trigger(boolean pSecondary, Vec3 pLookAngle) {
        // While active, the secondary press moves to the next mode and replaces the illusion in
        // place; the primary press is ignored and returns false.
        if (pSecondary) {
            if (!radiant.m_9236_().f_46443_) {
                mode = cycleAbilityMode(ILLUSION_TYPES.size());
                createIllusion();
            } else {
                recreateIllusion(tag);
            }
            onIllusionChanged();
            return true;
        }
        return false;
    }

    private void createIllusion() {
        // The previous illusion is discarded first, so each instance holds at most one.
        if (illusion != null) illusion.m_146870_();
        illusion = getSerializer().create(radiant);
        updateIllusionPosAndRot();
    }

    private void recreateIllusion(CompoundTag pTag) {
        if (illusion != null) illusion.m_146870_();
        illusion = getSerializer().recreate(radiant, pTag);
        updateIllusionPosAndRot();
    }

    private void saveIllusion(CompoundTag pTag) {
        getSerializer().save(radiant, illusion, pTag);
    }

    private IllusionSerializer<?> getSerializer() {
        // mode indexes the list directly, so any value outside 0 to 5 throws.
        return ILLUSION_SERIALIZERS.get(mode);
    }

    private void onIllusionChanged() {
        // Clearing aggression and calming nearby mobs keeps a new disguise from inheriting
        // hostility earned under the old one.
        aggressive = false;
        stopAngryMobs();
        playTriggerSound();
        playTransformParticles();
    }

    @Override
    public void tick() {
        updateIllusionPosAndRot();

        if (!radiant.m_9236_().f_46443_) {
            // Works as a growing-chance timer: the counter rises each tick and a roll below 1000
            // fires once it is smaller than the counter. It then restarts at minus the illusion's
            // interval, for example -80 for 80, which forces a gap between sounds.
            if (radiant.m_217043_().m_188503_(1000) < illusion.f_21363_++) {
                illusion.f_21363_ = -illusion.m_8100_();
                // Play ambient sounds like a real mob
                illusion.m_8032_();
            }
        } else {
            // Sync the last attacker from the radiant
            if (illusion.m_21188_() != radiant.m_21188_()) {
                illusion.m_6703_(radiant.m_21188_());
            }

            // Recomputed only every 10 ticks: true when the illusion has a last attacker,
            // otherwise when any living entity passes targetingConditions inside the radiant's box
            // widened by 16 horizontally and 4 vertically.
            if (radiant.f_19797_ % 10 == 0) {
                aggressive = false;
                if (illusion.m_21188_() != null) {
                    aggressive = true;
                } else {
                    AABB aabb = radiant.m_20191_().m_82377_(ILLUSION_TARGET_RANGE,
                            ILLUSION_TARGET_RANGE / 4.0, ILLUSION_TARGET_RANGE);
                    if (!radiant.m_9236_().m_6443_(LivingEntity.class, aabb, (entity) -> {
                        return targetingConditions.m_26885_(illusion, entity);
                    }).isEmpty()) {
                        aggressive = true;
                    }
                }
            }

            if (getType() == EntityType.f_20501_) {
                // Zombies lower their arms while swinging
                illusion.m_21561_(aggressive && illusion.f_20913_ <= 0);
            } else {
                // Every mode except the one checked above shows the aggressive pose whenever the
                // flag is set.
                illusion.m_21561_(aggressive);
            }

            // Copying the swing and attack-animation fields makes the illusion replay the
            // radiant's arm swings.
            illusion.f_20911_ = radiant.f_20911_;
            illusion.f_20913_ = radiant.f_20913_;
            illusion.f_20912_ = radiant.f_20912_;
            illusion.f_20920_ = radiant.f_20920_;
            illusion.f_20921_ = radiant.f_20921_;
            illusion.m_20124_(radiant.m_20089_());
            // The walk animation, including its previous speed, goes through the accessor so the
            // illusion's legs follow the radiant's movement.
            IWalkAnimationStateAccessor accessor = (IWalkAnimationStateAccessor) illusion.f_267362_;
            accessor.setSpeedOld(((IWalkAnimationStateAccessor) radiant.f_267362_).getSpeedOld());
            illusion.f_267362_.m_267771_(radiant.f_267362_.m_267731_());
            accessor.setPosition(radiant.f_267362_.m_267756_());
        }
        // Stormlight drains every tick, on both sides, at the configured illumination cost.
        tickStormlight(Config.getIlluminationCost());
    }

    @Override
    public void stop() {
        // The null check covers stopping before any illusion was built.
        if (illusion != null) {
            illusion.m_146870_();
            playTransformParticles();
        }
        stopAngryMobs();
        playStopSound();
        addCooldown(Config.getIlluminationCooldown());
    }

    protected void stopAngryMobs() {
        if (!radiant.m_9236_().f_46443_) {
            // Stop Mobs from being angry at this Player
            AABB aabb = new AABB(radiant.m_20183_()).m_82377_(32.0, 10.0, 32.0);
            UUID uuid = radiant.m_20148_();
            // Only mobs currently flagged aggressive are examined: neutral mobs angry at this
            // player's UUID are calmed, and all others fall back to the brain check.
            radiant.m_9236_().m_6443_(Mob.class, aabb, EntitySelector.f_20408_).stream().filter(Mob::m_5912_).forEach((mob) -> {
                // Stop the current angry goal
                if (mob instanceof NeutralMob neutralMob && uuid.equals(neutralMob.m_6120_())) {
                    // Stop on generic angry goal
                    neutralMob.m_21662_();
                    // Stop all goals in the target selector
                    mob.f_21346_.m_25386_().forEach(WrappedGoal::m_8041_);
                } else {
                    // A brain-driven mob keeps its anger as a memory, which is erased only when it
                    // names this player, together with a second memory module.
                    Brain<?> brain = mob.m_6274_();
                    if (brain.m_21874_(MemoryModuleType.f_26334_)) brain.m_21952_(MemoryModuleType.f_26334_).ifPresent(memory -> {
                        // Stop the behaviour tree
                        if (uuid.equals(memory)) {
                            brain.m_21936_(MemoryModuleType.f_26334_);
                            brain.m_21936_(MemoryModuleType.f_26372_);
                        }
                    });
                }
            });
        }
    }

    @Override
    public CompoundTag save() {
        // The mode is always written, while the illusion's own state is added only when an
        // illusion exists.
        CompoundTag tag = super.save();
        tag.m_128405_(MODE_KEY, mode);
        if (illusion != null) saveIllusion(tag);
        return tag;
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);
        mode = pTag.m_128451_(MODE_KEY);
        // The illusion is rebuilt from the saved tag every time, even when no illusion state was
        // stored in it.
        recreateIllusion(pTag);
    }

    @Override
    public void handleUpdateTag(CompoundTag pTag) {
        // Only the mode and the raw tag are recorded, and the ability's shared mode is set to
        // match; the illusion is rebuilt later by start, restart or trigger.
        mode = pTag.m_128451_(MODE_KEY);
        setAbilityMode(mode);
        // Kept for recreating the illusion on the client
        tag = pTag;
    }

    private void playTransformParticles() {
        if (radiant.m_9236_().f_46443_) {
            // Falls back to the radiant when no illusion exists.
            LivingEntity entity = illusion != null ? illusion : radiant;
            // 16 particles are spread around the entity, and each velocity component is
            // 0.02*(random-0.5), so it lies between -0.01 and 0.01.
            for (int i = 0; i < 16; i++) {
                radiant.m_9236_().m_7106_(StormwardParticles.STORMLIGHT.get(),
                        entity.m_20208_(0.75), entity.m_20187_(), entity.m_20262_(0.75),
                        0.02 * (Math.random() - 0.5), 0.02 * (Math.random() - 0.5), 0.02 * (Math.random() - 0.5));
            }
        }
    }

    public void updateIllusionPosAndRot() {
        // The previous-tick and old coordinates are copied as well as the current position, so
        // frame interpolation follows the radiant instead of snapping.
        illusion.f_19854_ = radiant.f_19854_;
        illusion.f_19855_ = radiant.f_19855_;
        illusion.f_19856_ = radiant.f_19856_;

        illusion.f_19790_ = radiant.f_19790_;
        illusion.f_19791_ = radiant.f_19791_;
        illusion.f_19792_ = radiant.f_19792_;

        illusion.m_6034_(radiant.m_20185_(), radiant.m_20186_(), radiant.m_20189_());

        updateIllusionRot();
    }

    public void updateIllusionRot() {
        // Previous and current yaw, body, head and pitch are all copied so the rendered rotation
        // interpolates like the radiant's.
        illusion.f_19859_ = radiant.f_19859_;
        illusion.m_146922_(radiant.m_146908_());
        illusion.f_20884_ = radiant.f_20884_;
        illusion.f_20883_ = radiant.f_20883_;

        illusion.f_20886_ = radiant.f_20886_;
        illusion.f_20885_ = radiant.f_20885_;

        illusion.f_19860_ = radiant.f_19860_;
        illusion.m_146926_(radiant.m_146909_());
    }

    private boolean targetSelector(LivingEntity pEntity) {
        // Players in creative or spectator mode are never targets, whatever the mode's set
        // contains.
        if (pEntity.m_6095_() == EntityType.f_20532_) {
            Player player = (Player) pEntity;
            if (player.m_7500_() || player.m_5833_()) return false;
        }
        // isInstance also accepts subclasses of each class in the current mode's set.
        for (Class<? extends LivingEntity> clazz : ILLUSION_TARGETS.get(mode)) {
            if (clazz.isInstance(pEntity)) return true;
        }
        return false;
    }

    public Mob getIllusion() {
        return illusion;
    }

    public static EntityType<? extends Mob> getType(int pMode) {
        return ILLUSION_TYPES.get(pMode);
    }

    public EntityType<? extends Mob> getType() {
        return getType(mode);
    }

    public static boolean isIllusion(Class<? extends LivingEntity> pClass) {
        return ILLUSION_CLASSES.contains(pClass);
    }

    @Unique
    public static EntityTypeTest<Entity, LivingEntity> forClassOrIllusion(final Class<? extends LivingEntity> pClazz) {
        // The test is typed on Entity so a player can pass a check for a mob class: it returns the
        // entity when it is an instance of pClazz or a player whose illusion is, and null
        // otherwise.
        return new EntityTypeTest<>() {
            @Nullable
            public LivingEntity m_141992_(@NotNull Entity pEntity) {
                if (!pClazz.isInstance(pEntity) && (pEntity.m_6095_() != EntityType.f_20532_ ||
                        !IlluminationInstance.isPlayerDisguisedAsClass(pEntity, pClazz))) return null;
                return (LivingEntity) pEntity;
            }

            @NotNull
            public Class<Entity> m_142225_() {
                return Entity.class;
            }
        };
    }

    public static boolean isPlayerUndisguised(Entity pEntity) {
        // Also true for any entity with no active illumination instance, non-players included.
        return !RadiantHooks.isAbilityActive(pEntity, StormwardRadiantAbilities.ILLUMINATION.get());
    }

    public static boolean isPlayerDisguisedAsClass(Entity pEntity, Class<? extends LivingEntity> pClazz) {
        // A player without an instance yields false, and a null illusion also gives false because
        // isInstance(null) is false.
        return RadiantHooks.getAbilityInstance(pEntity, StormwardRadiantAbilities.ILLUMINATION.get())
                .map(instance -> pClazz.isInstance(instance.getIllusion()))
                .orElse(false);
    }

    public static Predicate<LivingEntity> illusionPredicate(Predicate<LivingEntity> pTargetPredicate) {
        return entity -> {
            // Non-players are tested as themselves and players only through their illusion, so a
            // player without an illumination instance always fails.
            if (entity.m_6095_() != EntityType.f_20532_) return pTargetPredicate.test(entity);
            return RadiantHooks.getAbilityInstance(entity, StormwardRadiantAbilities.ILLUMINATION.get())
                    .map(instance -> pTargetPredicate.test(instance.getIllusion()))
                    .orElse(false);
        };
    }
}
