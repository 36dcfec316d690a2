/*
 * A brain-driven mob whose decisions are handed to WarformAi: this class lists the sensors and
 * memories its Brain holds, builds the brain through WarformAi.makeBrain, and on each m_8024_ call
 * ticks the brain and lets WarformAi.updateActivity choose the activity before the inherited logic
 * runs. Damage reactions, ambient sound choice and arm pose all query WarformAi or the brain's
 * state. A skin variant lives in synchronised entity data, is rolled at random on spawn, and is
 * saved and loaded under the "Variant" key as a WarformListenerVariant id. Spawn setup also seeds
 * the brain's memories and puts one of four random items in the main hand.
 */
package us.garlevia.stormward.entity.shardbearer;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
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

public class WarformListener extends PlateauRunner {
    /**
     * Poses returned by getArmPose; the order of these constants is not the priority order, which
     * getArmPose fixes.
     */
    public enum WarformArmPose {
        BOW,
        TWO_HANDED,
        EXTRACTING_GEMHEART,
        CELEBRATING,
        DEFAULT
    }
    /**
     * Synchronised integer holding a WarformListenerVariant id; getVariant turns it back into the
     * enum through byId.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(WarformListener.class, EntityDataSerializers.f_135028_);
    /**
     * Sensors the brain runs; m_5490_ combines these with MEMORY_TYPES into the brain provider.
     */
    protected static final ImmutableList<SensorType<? extends Sensor<? super WarformListener>>> SENSOR_TYPES = ImmutableList.of(
            SensorType.f_26811_,
            SensorType.f_26814_,
            SensorType.f_26812_,
            StormwardSensors.HIGHSTORM_SENSOR.get(),
            StormwardSensors.WARFORM_SPECIFIC_SENSOR.get()
    );
    /**
     * Memory slots the brain is built with; a Brain only holds memories registered at
     * construction, so any memory WarformAi reads or writes, including the StormwardMemoryModules
     * entries, has to appear here.
     */
    protected static final ImmutableList<MemoryModuleType<?>> MEMORY_TYPES = ImmutableList.of(
            MemoryModuleType.f_26371_,
            MemoryModuleType.f_26379_,
            MemoryModuleType.f_148204_,
            MemoryModuleType.f_148205_,
            MemoryModuleType.f_26368_,
            MemoryModuleType.f_148206_,
            MemoryModuleType.f_148194_,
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
            StormwardMemoryModules.GEMHEART.get(),
            StormwardMemoryModules.EXTRACTOR.get(),
            StormwardMemoryModules.EXTRACTING_GEMHEART.get(),
            StormwardMemoryModules.CELEBRATING.get(),
            StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get(),
            StormwardMemoryModules.SHELTER.get()
    );

    public WarformListener(EntityType<? extends WarformListener> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
        this.m_21573_().m_7008_(true);
        // Runs only when the navigation created by m_6037_ is a GroundPathNavigation; the pattern
        // match keeps the cast from failing for any other navigation type.
        if (this.m_21573_() instanceof GroundPathNavigation groundNavigation) {
            groundNavigation.m_26477_(true);
        }
        // Replaces the inherited move control after the super constructor has finished, so this
        // entity uses JumpMoveControl from then on.
        this.f_21342_ = new JumpMoveControl(this);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Defines DATA_VARIANT with BLACK's id 0 as the default; it has to be defined here, after
        // the inherited entries, before setVariant or getVariant touch it.
        this.f_19804_.m_135372_(DATA_VARIANT, WarformListenerVariant.BLACK.getId());
    }

    protected Brain.@NotNull Provider<WarformListener> m_5490_() {
        return Brain.m_21923_(MEMORY_TYPES, SENSOR_TYPES);
    }

    @NotNull
    protected Brain<?> m_8075_(@NotNull Dynamic<?> pDynamic) {
        // m_22073_ rebuilds the brain from the saved Dynamic using the memory and sensor lists,
        // then WarformAi.makeBrain attaches the behaviour.
        return WarformAi.makeBrain(this, m_5490_().m_22073_(pDynamic));
    }

    @NotNull
    public Brain<WarformListener> m_6274_() {
        // The unchecked cast relies on m_8075_ building the brain from a
        // Provider<WarformListener>.
        return (Brain<WarformListener>) super.m_6274_();
    }

    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Memories are seeded from the level's random source before the inherited spawn setup
        // runs.
        WarformAi.initMemories(this, pLevel.m_213780_());
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Rolled from the entity's own random after super: m_188503_(4) gives 0 to 3, which are
        // exactly the variant ids because they run from 0 with no gaps.
        setVariant(this.f_19796_.m_188503_(WarformListenerVariant.values().length));
        return pSpawnData;
    }

    protected void m_213945_(@NotNull RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {
        super.m_213945_(pRandom, pDifficulty);
        // One chance in three gives Items.f_42411_; otherwise a second roll of 0 to 2 picks
        // f_42425_ for 1, f_42383_ for 2 and f_42420_ for 0, so each of those three comes out with
        // probability 2/3 × 1/3 = 2/9.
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

    @NotNull
    protected PathNavigation m_6037_(@NotNull Level level) {
        return new JumpPathNavigation(this, level);
    }

    protected void m_8024_() {
        // The cast to ServerLevel means this may only run on the server; the brain ticks first so
        // WarformAi.updateActivity works from this tick's sensor and memory data before the
        // inherited step.
        m_6274_().m_21865_((ServerLevel) this.m_9236_(), this);
        WarformAi.updateActivity(this);
        super.m_8024_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Each m_22268_ call sets a base value on the builder from createShardbearerAttributes,
        // replacing any value already put for that attribute, so f_22281_ ends at 1.0 here.
        return createShardbearerAttributes()
                .m_22268_(Attributes.f_22277_, 24.0D)
                .m_22268_(Attributes.f_22279_, 0.35f)
                .m_22268_(Attributes.f_22281_, 1.0d)
                .m_22268_(Attributes.f_22276_, 24.0)
                .m_22268_(Attributes.f_22284_, 2.0D);
    }

    public static boolean checkSpawnRules(EntityType<WarformListener> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Adds m_45527_ at the spawn position on top of the antagonist rules; on peaceful
        // difficulty the first check fails and m_45527_ is not evaluated.
        return checkAntagonistSpawnRules(type, level, spawnType, pos, random) && level.m_45527_(pos);
    }

    public boolean canStartAttacking() {
        // Always true, so any check against it never stops this mob from starting an attack.
        return true;
    }

    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // Damage goes through super on both sides, but the client always reports false; on the
        // server WarformAi.wasHurtBy hears about the attacker only when the hit landed and m_7639_
        // is a LivingEntity, so non-living sources leave the AI untouched.
        boolean result = super.m_6469_(pSource, pAmount);
        if (this.m_9236_().f_46443_) {
            return false;
        } else {
            if (result && pSource.m_7639_() instanceof LivingEntity) {
                WarformAi.wasHurtBy(this, (LivingEntity) pSource.m_7639_());
            }
            return result;
        }
    }

    protected SoundEvent m_7515_() {
        // Clients get null; on the server the sound comes from the current activity, and an
        // activity without one also yields null.
        return this.m_9236_().f_46443_ ? null : WarformAi.getSoundForCurrentActivity(this).orElse(null);
    }

    public int m_8100_() {
        // Clients use the inherited interval; on the server an activity-specific interval wins,
        // with the inherited value as fallback.
        return this.m_9236_().f_46443_ ? super.m_8100_() : WarformAi.getSoundIntervalForCurrentActivity(this).orElse(super.m_8100_());
    }

    @NotNull
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        // Replaces Antagonist's hurt sound; the damage source does not affect the choice.
        return StormwardSoundEvents.WARFORM_LISTENER_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.WARFORM_LISTENER_DEATH.get();
    }

    public void playSoundEvent(SoundEvent pSoundEvent) {
        this.m_5496_(pSoundEvent, this.m_6121_(), this.m_6100_());
    }

    public boolean m_5886_(@NotNull ProjectileWeaponItem pProjectileWeapon) {
        // Any BowItem is accepted outright; other projectile weapons fall back to the inherited
        // answer.
        return pProjectileWeapon instanceof BowItem || super.m_5886_(pProjectileWeapon);
    }

    public WarformArmPose getArmPose() {
        // Checks run in priority order: gemheart extraction beats everything, BOW needs both
        // m_5912_ and a bow, then a two-handed weapon, then celebrating. For example, a
        // celebrating listener holding a two-handed weapon shows TWO_HANDED, and a bow holder with
        // m_5912_ false falls through to the later checks.
        if (this.isExtractingGemheart()) {
            return WarformArmPose.EXTRACTING_GEMHEART;
        } else if (this.m_5912_() && WarformAi.hasBow(this)) {
            return WarformArmPose.BOW;
        } else {
            if (WarformAi.hasTwoHandedWeapon(this)) {
                return WarformArmPose.TWO_HANDED;
            } else {
                if (this.isCelebrating()) {
                    return WarformArmPose.CELEBRATING;
                } else {
                    return WarformArmPose.DEFAULT;
                }
            }
        }
    }

    public void setVariant(int pVariant) {
        // Stores the raw id unchecked; ids outside 0 to 3 are accepted here and only fail later,
        // when getVariant looks them up.
        this.f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    public void setVariant(@NotNull WarformListenerVariant pVariant) {
        setVariant(pVariant.getId());
    }

    @NotNull
    public WarformListenerVariant getVariant() {
        // byId indexes an array directly, so an out-of-range stored id throws
        // ArrayIndexOutOfBoundsException here.
        return WarformListenerVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Writes the id under "Variant", the same key m_7378_ reads back.
        pCompound.m_128405_("Variant", this.getVariant().getId());
    }

    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Runs after super so inherited data is restored first; the stored int goes straight into
        // setVariant.
        this.setVariant(pCompound.m_128451_("Variant"));
    }

    public boolean m_7243_(@NotNull ItemStack pStack) {
        // Returns false for any of the four carapace armour pieces whatever m_7252_ says; every
        // other stack follows m_7252_ alone.
        return m_7252_(pStack) &&
                (!pStack.m_150930_(StormwardItems.CARAPACE_HELMET.get()))
                        && !pStack.m_150930_(StormwardItems.CARAPACE_CHESTPLATE.get())
                        && !pStack.m_150930_(StormwardItems.CARAPACE_LEGGINGS.get())
                        && !pStack.m_150930_(StormwardItems.CARAPACE_BOOTS.get());
    }
}
