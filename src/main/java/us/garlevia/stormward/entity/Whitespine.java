/*
 * Defines a hostile mob that is also an IDuelist, holding one Duel reference and a synced tusk
 * count. The tusk count is set to 2 in m_6518_, bounds the random tusk drop in m_7472_, and gates
 * the impale roll in WhitespineAttackGoal. m_7380_ saves the tusk count and the duelist data into
 * one compound, and m_7378_ restores both, passing the level to readDuelistSaveData. m_8099_ adds
 * goals by priority and calls registerDuelistGoals last. m_7327_ deals randomized damage with an
 * upward push, and its boolean result decides whether the attack goal may try to impale.
 */
package us.garlevia.stormward.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.capability.tusks.TusksHelper;
import us.garlevia.stormward.entity.duel.Duel;
import us.garlevia.stormward.entity.duel.IDuelist;
import us.garlevia.stormward.entity.goal.FleeHighstormGoal;
import us.garlevia.stormward.entity.goal.RestrictHighstormGoal;
import us.garlevia.stormward.entity.navigation.WideMobPathNavigation;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class Whitespine extends Monster implements IDuelist {

    /**
     * Synced tusk count with a default of 0; only a positive value enables tusk drops and
     * impaling.
     */
    private static final EntityDataAccessor<Integer> DATA_TUSKS = SynchedEntityData.m_135353_(Whitespine.class, EntityDataSerializers.f_135028_);
    private Duel duel;

    protected Whitespine(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Starts from Monster.m_33035_ and overrides six attributes; getAttackDamage reads
     * Attributes.f_22281_, which is set here to 8.
     */
    public static AttributeSupplier.Builder createAttributes(){
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 60.0D)
                .m_22268_(Attributes.f_22279_, 0.44D)
                .m_22268_(Attributes.f_22277_, 16.0D)
                .m_22268_(Attributes.f_22278_, 0.5D)
                .m_22268_(Attributes.f_22281_, 8.0D)
                .m_22268_(Attributes.f_22284_, 2.0D);
    }

    public static boolean checkSpawnRules(EntityType<Whitespine> whitespine, ServerLevelAccessor serverLevelAccessor, MobSpawnType mobSpawnType, BlockPos pos, RandomSource randomSource) {
        // Defers entirely to Monster.m_217057_ and adds no conditions of its own.
        return Monster.m_217057_(whitespine, serverLevelAccessor, mobSpawnType, pos, randomSource);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_TUSKS, 0);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("Tusks", this.getTusks());
        // Duelist data is written into the same compound as the tusk count, and m_7378_ reads both
        // back from it.
        addDuelistSaveData(pCompound);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setTusks(pCompound.m_128451_("Tusks"));
        readDuelistSaveData(this.m_9236_(), pCompound);
    }

    @Override
    protected void m_8099_() {
        // A lower number means higher priority, so FloatGoal comes first, the highstorm goals sit
        // between attacking and strolling, and looking around comes last.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new WhitespineAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(3, new FleeHighstormGoal(this, 0.5D));
        this.f_21345_.m_25352_(4, new RestrictHighstormGoal(this));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));

        // Target choice goes in this order: whoever hurt the mob, then players, then the filtered
        // mobs below.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true, false));
        // Only Mob entities of the two Stormward types or EntityType.f_20492_ pass this filter; 10
        // is passed to the goal as its interval argument.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Mob.class, 10, true, false, (entity) -> {
            EntityType<?> type = entity.m_6095_();
            return type == StormwardEntities.ALETHI_SOLDIER.get() || type == StormwardEntities.WARFORM_LISTENER.get() || type == EntityType.f_20492_;
        }));

        // Called after both goal selectors are filled.
        registerDuelistGoals();
    }

    @NotNull
    protected PathNavigation m_6037_(@NotNull Level pLevel) {
        // Replaces the default navigation with WideMobPathNavigation.
        return new WideMobPathNavigation(this, pLevel);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag){
        // Sets the tusk count to 2 before the superclass runs, for every call.
        this.setTusks(2);
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    @Override
    public float m_5610_(@NotNull BlockPos pPos, @NotNull LevelReader pLevel) {
        // Returns 0 for every position and level.
        return 0f;
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        float damage = this.getAttackDamage();
        // For damage d with (int)d ≥ 1, the mob deals d/2 plus f_19796_.m_188503_((int)d); with d
        // = 8 that is 4 plus the result of m_188503_(8). Below 1, d is used unchanged.
        damage = (int)damage > 0 ? damage / 2.0F + (float)this.f_19796_.m_188503_((int)damage) : damage;
        boolean result = pEntity.m_6469_(this.m_269291_().m_269333_(this), damage);

        if (result) {
            double knockbackResist = (pEntity instanceof LivingEntity living ? living.m_21133_(Attributes.f_22278_) : 0);
            // Knockback shrinks by the target's Attributes.f_22278_ value and never goes below
            // zero: 0.5 gives 0.8 − 0.5 = 0.3, so 0.4 × 0.3 = 0.12 is added to the target's
            // vertical velocity, while values of 0.8 or more add nothing.
            double knockback = Math.max(0.0D, 0.8F - knockbackResist);
            pEntity.m_20256_(pEntity.m_20184_().m_82520_(0.0D, (0.4F * knockback), 0.0D));
            this.m_19970_(this, pEntity);
        }

        // WhitespineAttackGoal reads this result to decide whether an impale roll may follow.
        return result;
    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    protected float m_6431_(@NotNull Pose pPose, @NotNull EntityDimensions pDimensions) {
        // Returns 0.7 times the f_20378_ of the given dimensions.
        return pDimensions.f_20378_ * 0.7F;
    }

    public int getTusks() {
        return this.f_19804_.m_135370_(DATA_TUSKS);
    }

    public void setTusks(int pTusks) {
        this.f_19804_.m_135381_(DATA_TUSKS,pTusks);
    }

    @Override
    protected void m_7472_(@NotNull DamageSource pSource, int pLooting, boolean pRecentlyHit) {
        super.m_7472_(pSource, pLooting, pRecentlyHit);
        // A drop needs both pRecentlyHit and a positive tusk count.
        if(pRecentlyHit && this.getTusks() > 0){
            ItemStack tusks = new ItemStack(StormwardItems.WHITESPINE_TUSK.get());
            // The count is m_188503_(tusks + 1), which is 3 with the default two tusks; a count of
            // zero is skipped by the check below.
            tusks.m_41764_(this.f_19796_.m_188503_(this.getTusks() + 1));
            if(tusks.m_41613_() > 0){
                this.m_19983_(tusks);
            }
        }
    }

    @Override
    @Nullable
    public Duel getDuel() {
        return duel;
    }

    @Override
    public void setDuel(Duel pDuel) {
        this.duel = pDuel;
    }

    @Nullable
    protected SoundEvent m_7515_() {
        return StormwardSoundEvents.WHITESPINE_AMBIENT.get();
    }

    @NotNull
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return StormwardSoundEvents.WHITESPINE_HURT.get();
    }

    @NotNull
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.WHITESPINE_DEATH.get();
    }

    @Override
    protected void m_7355_(@NotNull BlockPos pPos, @NotNull BlockState pState) {
        // Pitch is 1 plus 0.2 times the difference of two m_188501_ draws, so it varies around 1.
        this.m_5496_(StormwardSoundEvents.WHITESPINE_STEP.get(), 1.0F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F + 1.0F);
    }

    /**
     * A MeleeAttackGoal whose attack step can also impale a ServerPlayer it has just hit.
     */
    private static class WhitespineAttackGoal extends MeleeAttackGoal {

        /**
         * Passed as the bound to m_188503_; an impale needs a result of 0.
         */
        private static final int IMPALE_CHANCE = 4;
        private final Whitespine whitespine;

        public WhitespineAttackGoal(Whitespine pWhitespine, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen) {
            super(pWhitespine, pSpeedModifier, pFollowingTargetEvenIfNotSeen);
            this.whitespine = pWhitespine;
        }

        @Override
        protected void m_6739_(@NotNull LivingEntity pTarget) {

            // Acts only when m_295195_ accepts the target; it calls m_25563_, swings the main
            // hand, and only then deals the hit.
            if (this.m_295195_(pTarget)) {
                this.m_25563_();
                this.whitespine.m_6674_(InteractionHand.MAIN_HAND);
                boolean didDamage = this.whitespine.m_7327_(pTarget);
                // Armed whitespines have a chance to impale a player they hit
                if (didDamage && this.whitespine.getTusks() > 0 && this.whitespine.m_217043_().m_188503_(IMPALE_CHANCE) == 0 && pTarget instanceof ServerPlayer player){
                    // Runs only when the hit did damage, tusks are positive, the roll returns 0
                    // and the target is a ServerPlayer, which the pattern binds as player.
                    TusksHelper.impale(whitespine, player);
                }
            }

        }

    }

}
