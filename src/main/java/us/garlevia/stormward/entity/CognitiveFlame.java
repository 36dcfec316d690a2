/*
 * A pathfinding mob that is held at or above a ceiling height mirrored from the ocean-floor
 * heightmap around y 63. Spawn checks require a position at or above the world-surface heightmap.
 * Spawn finalization raises the mob to the mirrored height and sets the m_20242_ flag. Each
 * m_8024_ call samples that height under the box's x/z bounds and snaps the mob up when its next y
 * would fall below it. Movement comes from a custom move control, navigation and wander goal, and
 * m_21074_ replaces the friction it is given with a fixed 0.6.
 */
package us.garlevia.stormward.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PowderSnowBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.entity.goal.CognitiveFlameWanderGoal;
import us.garlevia.stormward.entity.navigation.CognitiveMoveControl;
import us.garlevia.stormward.entity.navigation.CognitivePathNavigation;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class CognitiveFlame extends PathfinderMob
{

    public CognitiveFlame(EntityType<? extends PathfinderMob> pEntityType, Level pLevel)
    {
        super(pEntityType, pLevel);
        this.f_21342_ = new CognitiveMoveControl(this);
        this.m_274367_(1.0F);
    }

    public static boolean checkSpawnRules(EntityType<CognitiveFlame> type, ServerLevelAccessor levelAccessor,
                                          MobSpawnType spawnType, BlockPos blockPos, RandomSource random)
    {
        // Only spawn at or above the world surface
        if (levelAccessor.m_6924_(Heightmap.Types.WORLD_SURFACE, blockPos.m_123341_(), blockPos.m_123343_()) <= blockPos.m_123342_())
        {
            // The block from m_7495_ must pass m_60783_ against its UP face, or be cognitive
            // beads, which are accepted even if they fail that test.
            BlockPos blockPos1 = blockPos.m_7495_();
            BlockState blockstate = levelAccessor.m_8055_(blockPos1);
            return blockstate.m_60783_(levelAccessor, blockPos1, Direction.UP)
                    || blockstate.m_60713_(StormwardBlocks.COGNITIVE_BEADS.get());
        } else
        {
            // Positions below the world-surface heightmap are always rejected.
            return false;
        }
    }

    public static AttributeSupplier.Builder createAttributes()
    {
        return m_21552_()
                .m_22268_(Attributes.f_22279_, 0.2D)
                .m_22268_(Attributes.f_22276_, 4.0D);
    }

    @NotNull
    protected PathNavigation m_6037_(@NotNull Level pLevel)
    {
        return new CognitivePathNavigation(this, pLevel);
    }

    @Override
    protected void m_8099_()
    {
        super.m_8099_();
        // Priority 0 ranks the wander goal ahead of any goal the super call registered with a
        // higher number; 0.8 is passed as its speed argument.
        this.f_21345_.m_25352_(0, new CognitiveFlameWanderGoal(this, 0.8D));
    }

    @Override
    public boolean m_6673_(@NotNull DamageSource pSource)
    {
        // Immune whenever the inherited check says so, and also to every source whose type is
        // f_268722_.
        return super.m_6673_(pSource) || pSource.m_276093_(DamageTypes.f_268722_);
    }

    @Override
    public void m_8119_()
    {
        super.m_8119_();

        // Skipped when m_213877_ is true; otherwise m_188503_(8) returns 0 on about one call in
        // eight, so the particle appears at that rate.
        if (!this.m_213877_() && this.f_19796_.m_188503_(8) == 0)
        {
            double x = this.m_20185_();
            // The particle sits 1.875 above the entity's y and has zero velocity on all three
            // axes.
            double y = this.m_20186_() + 1.875D;
            double z = this.m_20189_();
            this.m_9236_().m_7106_(ParticleTypes.f_123745_, x, y, z, 0, 0, 0);
        }

    }

    @Override
    protected void m_8024_()
    {
        super.m_8024_();

        AABB aabb = this.m_20191_().m_82406_(1.0E-5F);
        // Takes the highest mirrored height over the four columns formed by the two x bounds
        // (f_82288_, f_82291_) and the two z bounds (f_82290_, f_82293_), so any column under the
        // box can hold the mob up.
        int i = Math.max(Math.max(getOverworldHeight(m_9236_(), Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82290_)), getOverworldHeight(m_9236_(), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82290_))), Math.max(getOverworldHeight(m_9236_(), Mth.m_14107_(aabb.f_82288_), Mth.m_14107_(aabb.f_82293_)), getOverworldHeight(m_9236_(), Mth.m_14107_(aabb.f_82291_), Mth.m_14107_(aabb.f_82293_))));
        Vec3 vec3 = this.m_20184_();
        // d0 is the y the mob would reach after this step's vertical motion, and d1 is its gap to
        // the ceiling height i.
        double d0 = this.m_20186_() + vec3.f_82480_;
        double d1 = d0 - (double)i;
        // Example: i = 70, y = 69.8 and vertical motion -0.3 give d1 = -0.5, so the mob is moved
        // to y 70, its vertical motion is zeroed and the flag is set true; a gap within ±1e-5
        // leaves the flag as it was.
        if (d1 < (double)(-1.0E-5F))
        {
            this.m_6034_(this.m_20185_(), (double)i, this.m_20189_());
            this.m_20334_(vec3.f_82479_, 0.0D, vec3.f_82481_);
            this.m_20242_(true);
        } else if (d1 > (double)1.0E-5F)
        {
            // The flag is cleared again once the mob is above the height by more than 1e-5.
            this.m_20242_(false);
        }

    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag)
    {
        int i = getOverworldHeight(pLevel, this.m_146903_(), this.m_146907_());
        // Only raises the mob; if it already spawned above the mirrored height, its y is kept.
        if (i > this.m_20186_())
            this.m_6034_(this.m_20185_(), i, this.m_20189_());

        // The flag is set true at spawn in every case, matching the state m_8024_ sets when it
        // snaps the mob to the height.
        this.m_20242_(true);
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    public static int getOverworldHeight(LevelAccessor levelAccessor, int x, int z)
    {
        int height = levelAccessor.m_6924_(Heightmap.Types.OCEAN_FLOOR_WG, x, z);
        // Reflects the ocean-floor heightmap around 63, which gives 126 minus the height: a floor
        // at 50 gives 76, a floor at 63 gives 63, and a floor at 80 gives 46. The result is not
        // clamped, so deep floors push it up and high ground pulls it down.
        return 63 - (height - 63);
    }


    protected boolean m_6129_()
    {
        return false;
    }

    public boolean m_5801_()
    {
        return false;
    }

    public boolean m_6094_()
    {
        return false;
    }

    /**
     * Both entity-taking overrides are empty, so the inherited handling for the given entity never
     * runs.
     */
    public void m_7334_(@NotNull Entity pEntity)
    {
    }

    protected void m_7324_(@NotNull Entity pEntity)
    {
    }

    @Nullable
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource)
    {
        return StormwardSoundEvents.COGNITIVE_FLAME_HURT.get();
    }

    @Nullable
    protected SoundEvent m_5592_()
    {
        return StormwardSoundEvents.COGNITIVE_FLAME_DEATH.get();
    }

    @Override
    protected int m_7302_(int pAir)
    {
        return super.m_7302_(pAir);
    }

    public boolean m_5825_()
    {
        return true;
    }

    protected float m_6118_()
    {
        return 0.42F;
    }

    @NotNull
    public Vec3 m_21074_(@NotNull Vec3 pDeltaMovement, float pFriction)
    {
        // The friction argument is always overwritten, so whatever value the caller passes has no
        // effect.
        pFriction = 0.6F;
        // With friction 0.6, m_21330_ gives m_6113_() * 0.216 / 0.216, which is exactly m_6113_(),
        // as the factor passed to m_19920_.
        this.m_19920_(this.m_21330_(pFriction), pDeltaMovement);
        // m_21297_ changes the motion only when m_6147_ is true, and it runs before m_6478_ moves
        // the entity.
        this.m_20256_(this.m_21297_(this.m_20184_()));
        this.m_6478_(MoverType.SELF, this.m_20184_());
        Vec3 vec3 = this.m_20184_();
        // When f_19862_ or f_20899_ is set and the mob is either m_6147_ or inside powder snow
        // that m_154255_ accepts, vertical motion is replaced with 0.2.
        if((this.f_19862_ || this.f_20899_) && (this.m_6147_() || this.m_146900_().m_60713_(Blocks.f_152499_) && PowderSnowBlock.m_154255_(this))) {
            vec3 = new Vec3(vec3.f_82479_, 0.2D, vec3.f_82481_);
        }
        // Horizontal motion is scaled by 0.6 * 0.91 = 0.546 and vertical motion by 0.98; the
        // result is returned, not stored on the entity here.
        float f = pFriction * 0.91F;
        vec3 = vec3.m_82542_((double)f, 0.98F, (double)f);

        return vec3;
    }

    public boolean m_147223_() {
        return true;
    }

    private float m_21330_(float pFriction) {
        // 0.21600002 is 0.6 cubed, so the cube term cancels only at friction 0.6; at 0.5 the
        // factor would be 1.728 times m_6113_().
        return this.m_6113_() * (0.21600002F / (pFriction * pFriction * pFriction));
    }

    private Vec3 m_21297_(Vec3 pDeltaMovement) {
        if (this.m_6147_()) {
            this.m_183634_();
            // x and z are clamped to ±0.15, and y is limited below at -0.15 but not above.
            double d0 = Mth.m_14008_(pDeltaMovement.f_82479_, (double)-0.15F, (double)0.15F);
            double d1 = Mth.m_14008_(pDeltaMovement.f_82481_, (double)-0.15F, (double)0.15F);
            double d2 = Math.max(pDeltaMovement.f_82480_, (double)-0.15F);
            // Downward motion is cancelled outright when the block at m_146900_ is not scaffolding
            // and m_5791_ is true.
            if (d2 < 0.0D && !this.m_146900_().isScaffolding(this) && this.m_5791_() ) {
                d2 = 0.0D;
            }

            pDeltaMovement = new Vec3(d0, d2, d1);
        }

        return pDeltaMovement;
    }

    @Override
    public boolean m_6072_() {
        return false;
    }
}
