/*
 * Defines a hostile mob built on PlateauRunner that can shoot arrows and whose behaviour runs
 * through a Brain built from the sensor and memory lists below and handed to WarformAi. WarformAi
 * is consulted each server tick, when the mob is hurt, for ambient sounds and their interval, and
 * for the arm pose. This class supplies the jumping movement control and navigation. A synched
 * integer holds the skin variant, which is drawn at random on spawn and saved under "Variant" in
 * NBT. Spawn setup initialises memories before the inherited spawn handling, then picks the
 * variant, weapons for non-shardbearers and further difficulty-based setup.
 */
package us.garlevia.stormward.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.entity.brain.WarformAi;
import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.brain.sensing.StormwardSensors;
import us.garlevia.stormward.entity.navigation.JumpMoveControl;
import us.garlevia.stormward.entity.navigation.JumpPathNavigation;
import us.garlevia.stormward.entity.plateaurun.PlateauRunner;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class WarformListener extends PlateauRunner implements RangedAttackMob {

    /**
     * The variant id is kept in synched entity data, so both sides read the same value. getVariant
     * turns it back into an enum through WarformListenerVariant.byId.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(WarformListener.class,
            EntityDataSerializers.f_135028_);

    /**
     * Three built-in sensors plus the highstorm and warform-specific sensors. The brain is built
     * only from this list and MEMORY_TYPES, so any memory a sensor or WarformAi reads or writes
     * must appear in MEMORY_TYPES.
     */
    protected static final ImmutableList<SensorType<? extends Sensor<? super WarformListener>>> SENSOR_TYPES =
            ImmutableList.of(
                    SensorType.f_26811_,
                    SensorType.f_26812_,
                    SensorType.f_26814_,
                    StormwardSensors.HIGHSTORM_SENSOR.get(),
                    StormwardSensors.WARFORM_SPECIFIC_SENSOR.get()
            );

    protected static final ImmutableList<MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(
            MemoryModuleType.f_26371_,
            MemoryModuleType.f_26379_,
            MemoryModuleType.f_148204_,
            MemoryModuleType.f_148205_,
            MemoryModuleType.f_26368_,
            MemoryModuleType.f_148206_,
            MemoryModuleType.f_26381_,
            MemoryModuleType.f_26382_,
            MemoryModuleType.f_26370_,
            MemoryModuleType.f_26326_,
            MemoryModuleType.f_26372_,
            MemoryModuleType.f_26373_,
            MemoryModuleType.f_26374_,
            MemoryModuleType.f_26377_,
            MemoryModuleType.f_26334_,
            MemoryModuleType.f_26335_,
            StormwardMemoryModules.NEARBY_WARFORM_LISTENERS.get(),
            StormwardMemoryModules.NEAREST_TARGETABLE_PLAYER_WEARING_CARAPACE.get(),
            StormwardMemoryModules.NEAREST_CHASMFIEND.get(),
            StormwardMemoryModules.GEMHEART.get(),
            StormwardMemoryModules.EXTRACTOR.get(),
            StormwardMemoryModules.EXTRACTING_GEMHEART.get(),
            StormwardMemoryModules.CELEBRATING.get(),
            StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get(),
            StormwardMemoryModules.SHELTER.get()
    );

    /**
     * Resolves the registered entity type through the protected constructor, then places the new
     * mob at x, y, z.
     */
    public WarformListener(Level pLevel, double x, double y, double z) {
        this(StormwardEntities.WARFORM_LISTENER.get(), pLevel);
        this.m_6034_(x, y, z);
    }

    /**
     * m_21573_ returns the navigation made by m_6037_, a JumpPathNavigation. The instanceof guard
     * applies the second flag only when that object is a GroundPathNavigation. The move control is
     * replaced last with JumpMoveControl.
     */
    protected WarformListener(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
        this.m_21573_().m_7008_(true);
        if (this.m_21573_() instanceof GroundPathNavigation groundNavigation) {
            groundNavigation.m_26477_(true);
        }
        this.f_21342_ = new JumpMoveControl(this);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // BLACK is only the default; spawn setup or loaded NBT overwrites it.
        this.f_19804_.m_135372_(DATA_VARIANT, WarformListenerVariant.BLACK.getId());
    }

    @Override
    protected Brain.Provider<WarformListener> m_5490_() {
        return Brain.m_21923_(WarformListener.MEMORY_TYPES, WarformListener.SENSOR_TYPES);
    }

    @Override
    protected @NotNull Brain<?> m_8075_(@NotNull Dynamic<?> dynamic) {
        // Saved brain data is decoded with the same provider, and WarformAi.makeBrain then builds
        // the mob's behaviour on top of it.
        return WarformAi.makeBrain(this, m_5490_().m_22073_(dynamic));
    }

    @SuppressWarnings("unchecked")
    @Override
    public @NotNull Brain<WarformListener> m_6274_() {
        // The cast holds because the brain returned by the superclass is the one m_8075_ created
        // for this entity.
        return (Brain<WarformListener>) super.m_6274_();
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty,
                                            @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData,
                                            @Nullable CompoundTag pDataTag) {
        // Memories are initialised with the level's random source before the inherited spawn logic
        // runs.
        WarformAi.initMemories(this, pLevel.m_213780_());
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // The bound is the number of variants, so the drawn id always names an existing variant.
        this.setVariant(this.f_19796_.m_188503_(WarformListenerVariant.values().length));
        // Shardbearers skip the weapon choice in m_213945_. The later setup step still runs for
        // every spawn.
        if (!this.isShardbearer()) {
            this.m_213945_(this.f_19796_, pDifficulty);
        }
        this.m_213946_(this.f_19796_, pDifficulty);
        this.m_21553_(true);
        return pSpawnData;
    }

    @Override
    protected void m_213945_(RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {
        super.m_213945_(pRandom, pDifficulty);
        // Assuming draws of 0, 1 and 2 are equally likely, f_42411_ is chosen with probability
        // 1/3. Otherwise a second draw picks f_42425_ on 1, f_42383_ on 2 and f_42420_ on 0, each
        // with probability 2/3 × 1/3 = 2/9.
        if (pRandom.m_188503_(3) == 0) {
            this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42411_));
        } else {
            switch (pRandom.m_188503_(3)) {
                case 1:
                    this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42425_));
                    break;
                case 2:
                    this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42383_));
                    break;
                default:
                    this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42420_));
            }
        }
    }

    @Override
    protected @NotNull PathNavigation m_6037_(@NotNull Level pLevel) {
        return new JumpPathNavigation(this, pLevel);
    }

    @Override
    public float m_5610_(@NotNull BlockPos pPos, @NotNull LevelReader pLevel) {
        // Every position scores 0, whatever pos and level are, so no position is preferred over
        // another.
        return 0;
    }

    @Override
    @SuppressWarnings("deprecated")
    protected void m_8024_() {
        // The brain ticks first; this cast expects a server level. WarformAi.updateActivity
        // therefore sees memories the tick just refreshed, and the superclass step runs after
        // both.
        this.m_6274_().m_21865_((ServerLevel) this.m_9236_(), this);
        //noinspection deprecation
        WarformAi.updateActivity(this);
        super.m_8024_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Five attribute values are layered onto the builder from createShardbearerAttributes.
        return createShardbearerAttributes()
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.35F)
                .m_22268_(Attributes.f_22281_, 1.0D)
                .m_22268_(Attributes.f_22276_, 24.0D)
                .m_22268_(Attributes.f_22284_, 2.0D);
    }

    public static boolean checkSpawnRules(EntityType<WarformListener> type, ServerLevelAccessor level,
                                          MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Both the inherited monster spawn check and level.m_45527_ at pos must pass.
        return m_219019_(type, level, spawnType, pos, random) && level.m_45527_(pos);
    }

    public boolean canStartAttacking() {
        // Returns true without checking any state.
        return true;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // The superclass handles damage on both sides. On the client its result is dropped and
        // false is returned.
        boolean result = super.m_6469_(pSource, pAmount);
        if (this.m_9236_().f_46443_) {
            return false;
        } else {
            // WarformAi.wasHurtBy runs only when the damage took effect and the source's entity is
            // living. A null or non-living source skips it.
            if (result && pSource.m_7639_() instanceof LivingEntity) {
                //noinspection deprecation
                WarformAi.wasHurtBy(this, (LivingEntity) pSource.m_7639_());
            }
            return result;
        }
    }

    protected SoundEvent m_7515_() {
        // On the client, and whenever WarformAi reports no sound for the current activity, the
        // result is null.
        return this.m_9236_().f_46443_ ? null : WarformAi.getSoundForCurrentActivity(this).orElse(null);
    }

    public int m_8100_() {
        // The superclass interval is used on the client, and also on the server when WarformAi
        // supplies no interval.
        return this.m_9236_().f_46443_ ?
                super.m_8100_() :
                WarformAi.getSoundIntervalForCurrentActivity(this)
                        .orElse(super.m_8100_());
    }

    @Override
    protected @NotNull SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return StormwardSoundEvents.WARFORM_LISTENER_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.WARFORM_LISTENER_DEATH.get();
    }

    /**
     * Plays the sound at this entity's sound volume and voice pitch
     */
    public void playSoundEvent(SoundEvent pSoundEvent) {
        this.m_5496_(pSoundEvent, this.m_6121_(), this.m_6100_());
    }

    public boolean m_5886_(@NotNull ProjectileWeaponItem pProjectileWeapon) {
        // Only bows count. Any other ProjectileWeaponItem returns false.
        return pProjectileWeapon instanceof BowItem;
    }

    @Override
    public void m_6504_(@NotNull LivingEntity pTarget, float pVelocity) {
        // The stack in whichever hand holds a bow is passed through m_6298_, and the result is
        // used to create the arrow.
        ItemStack itemstack = this.m_6298_(this.m_21120_(ProjectileUtil.getWeaponHoldingHand(this,
                item -> item instanceof BowItem)));
        AbstractArrow abstractarrow = ProjectileUtil.m_37300_(this, itemstack, pVelocity);
        // customArrow runs only when the main-hand item is a bow. A bow held only in the other
        // hand still fires, but without this step.
        if (this.m_21205_().m_41720_() instanceof BowItem) {
            abstractarrow = ((BowItem)this.m_21205_().m_41720_()).customArrow(abstractarrow);
        }
        // Horizontal offsets are measured from the shooter. The vertical offset is measured from
        // the arrow to a point one third of the way up the target.
        double offsetX = pTarget.m_20185_() - this.m_20185_();
        double offsetY = pTarget.m_20227_(1.0D / 3.0D) - abstractarrow.m_20186_();
        double offsetZ = pTarget.m_20189_() - this.m_20189_();
        double distance = Math.sqrt(offsetX * offsetX + offsetZ * offsetZ);
        // Lift grows with horizontal distance: a target 10 blocks away adds 10 × 0.2 = 2.0 to the
        // Y aim. Speed is 1.6, and spread is 14 − 4d for the level's difficulty value d, so d = 3
        // gives 2.
        abstractarrow.m_6686_(offsetX, offsetY + distance * (double)0.2F, offsetZ, 1.6F,
                (float)(14 - this.m_9236_().m_46791_().m_19028_() * 4));
        // Pitch is 1 / (r × 0.4 + 0.8), so r = 0.5 gives 1 / 1.0 = 1.0.
        this.m_5496_(SoundEvents.f_11687_, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        // The arrow joins the level only after aiming and the sound.
        this.m_9236_().m_7967_(abstractarrow);
    }

    /**
     * The checks run in priority order. A celebrating mob holding a two-handed weapon shows
     * TWO_HANDED, and an aggressive one with a ranged weapon shows BOW before either.
     */
    public WarformArmPose getArmPose() {
        if (this.isExtractingGemheart()) {
            return WarformArmPose.EXTRACTING_GEMHEART;
        }
        if (this.m_5912_() && WarformAi.hasRangedWeapon(this)) {
            return WarformArmPose.BOW;
        }
        if (WarformAi.hasTwoHandedWeapon(this)) {
            return WarformArmPose.TWO_HANDED;
        }
        if (this.isCelebrating()) {
            return WarformArmPose.CELEBRATING;
        }
        return WarformArmPose.DEFAULT;
    }

    public void setVariant(int pVariant) {
        this.f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    public void setVariant(@NotNull WarformListenerVariant pVariant) {
        this.setVariant(pVariant.getId());
    }

    public @NotNull WarformListenerVariant getVariant() {
        // The raw synched int is mapped through byId, so the range handling follows that method.
        return WarformListenerVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Only the numeric id is stored, so reloading restores the variant through
        // setVariant(int).
        pCompound.m_128405_("Variant", this.getVariant().getId());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setVariant(pCompound.m_128451_("Variant"));
    }

    @Override
    public boolean m_7243_(@NotNull ItemStack pStack) {
        // The four carapace pieces are refused even when m_7252_ would accept them.
        return this.m_7252_(pStack) &&
                !pStack.m_150930_(StormwardItems.CARAPACE_HELMET.get()) &&
                !pStack.m_150930_(StormwardItems.CARAPACE_CHESTPLATE.get()) &&
                !pStack.m_150930_(StormwardItems.CARAPACE_LEGGINGS.get()) &&
                !pStack.m_150930_(StormwardItems.CARAPACE_BOOTS.get());
    }

    /**
     * Poses returned by getArmPose. Their priority comes from the order of checks there, not from
     * the order declared here.
     */
    public enum WarformArmPose {
        BOW,
        TWO_HANDED,
        EXTRACTING_GEMHEART,
        CELEBRATING,
        DEFAULT
    }

}
