/*
 * A mob whose colour variant is an integer held in synced entity data. The variant is chosen at
 * random on spawn finalization, saved to and read from the "Variant" key, and turned into a
 * CremlingVariant through byId. Its goal list ranks floating and powder-snow climbing first, then
 * highstorm fleeing and restriction, panic, strolling, and looking at players and around. Several
 * overrides return fixed values, and spawn checks defer to m_217057_.
 */
package us.garlevia.stormward.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.ClimbOnTopOfPowderSnowGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

import us.garlevia.stormward.entity.goal.FleeHighstormGoal;
import us.garlevia.stormward.entity.goal.RestrictHighstormGoal;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class Cremling extends PathfinderMob
{
    /**
     * Stores the variant id, not the enum, so setVariant(int) and loaded NBT can write any
     * integer; getVariant needs it to be one of the ids 0 to 2.
     */
    private static final EntityDataAccessor<Integer> DATA_VARIANT = SynchedEntityData.m_135353_(Cremling.class, EntityDataSerializers.f_135028_);

    protected Cremling(EntityType<? extends PathfinderMob> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        return Monster.m_21552_().m_22268_(Attributes.f_22276_, 8).m_22268_(Attributes.f_22279_, 0.25);
    }

    public static boolean checkSpawnRules(EntityType<Cremling> type, ServerLevelAccessor levelAccessor, MobSpawnType spawnType, BlockPos blockPos, RandomSource random)
    {
        return m_217057_(type, levelAccessor, spawnType, blockPos, random);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
        // Defined with ORANGE's id 0, so getVariant has a valid value before spawn finalization or
        // loading sets one.
        this.f_19804_.m_135372_(DATA_VARIANT, CremlingVariant.ORANGE.getId());
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound)
    {
        super.m_7380_(pCompound);
        // Saved as the id that getVariant reads back, so the value round-trips through m_7378_.
        pCompound.m_128405_("Variant", this.getVariant().getId());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound)
    {
        super.m_7378_(pCompound);
        // There is no range check here: a stored value other than 0, 1 or 2 is kept and only fails
        // when getVariant looks it up.
        this.setVariant(pCompound.m_128451_("Variant"));
    }

    @Override
    protected void m_8099_()
    {
        // Lower numbers take precedence, and both priority-0 goals share the top slot.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(0, new ClimbOnTopOfPowderSnowGoal(this, this.m_9236_()));
        // Fleeing the highstorm at speed 0.5 outranks panic at 1.25 and strolling at 1.0.
        this.f_21345_.m_25352_(1, new FleeHighstormGoal(this, 0.5));
        this.f_21345_.m_25352_(2, new RestrictHighstormGoal(this));
        this.f_21345_.m_25352_(3, new PanicGoal(this, 1.25));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0));
        this.f_21345_.m_25352_(5, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag)
    {
        // The super result is kept and returned, and the variant is chosen after it.
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // m_188503_ with the variant count (3) gives 0, 1 or 2 with equal chance, which matches
        // the ids only because they run from 0 without gaps.
        this.setVariant(this.f_19796_.m_188503_(CremlingVariant.values().length));
        return pSpawnData;
    }


    public void setVariant(int pVariant)
    {
        this.f_19804_.m_135381_(DATA_VARIANT, pVariant);
    }

    public void setVariant(@NotNull CremlingVariant pVariant)
    {
        this.setVariant(pVariant.getId());
    }

    @NotNull
    public CremlingVariant getVariant()
    {
        // Throws ArrayIndexOutOfBoundsException for stored ids outside 0 to 2.
        return CremlingVariant.byId(this.f_19804_.m_135370_(DATA_VARIANT));
    }

    protected float m_6431_(@NotNull Pose pPose, @NotNull EntityDimensions pSize)
    {
        // Returns the same value for every pose and size.
        return 0.13f;
    }

    @Override
    public int m_8132_() {
        return 0;
    }

    public int m_8085_() {
        return 10;
    }

    @Override
    @NotNull
    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    @NotNull
    protected Vector3f m_292594_(@NotNull Entity pEntity, EntityDimensions pDimensions, float pScale)
    {
        // Points straight up, at the f_20378_ value of the dimensions less 1/16 per unit of scale:
        // at scale 1 that is f_20378_ - 0.0625, and at scale 2 it is f_20378_ - 0.125.
        return new Vector3f(0, pDimensions.f_20378_ - 0.0625F * pScale, 0);
    }

    /*
        Emit movement events only, without step sounds
     */
    protected Entity.@NotNull MovementEmission m_142319_() {
        return Entity.MovementEmission.EVENTS;
    }

    protected SoundEvent m_7515_()
    {
        return StormwardSoundEvents.CREMLING_AMBIENT.get();
    }

    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource)
    {
        return StormwardSoundEvents.CREMLING_HURT.get();
    }

    protected SoundEvent m_5592_()
    {
        return StormwardSoundEvents.CREMLING_DEATH.get();
    }
}
