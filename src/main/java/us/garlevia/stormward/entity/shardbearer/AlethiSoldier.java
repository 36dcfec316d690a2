/*
 * Defines a soldier mob whose behaviour is driven by a Brain built from the sensor and memory
 * lists below and run each server tick through SoldierAi. A synced lighteyes flag marks
 * higher-rank soldiers and decides their starting gear; it is set at spawn by chance, and also
 * when the soldier becomes a shardbearer, equips shard items or is made patrol leader. The soldier
 * can shoot crossbows, reports its arm pose from aggression, weapon and crossbow charging, and
 * stores duel and patrol state through the IDuelist and IPatroller save helpers. Killing a patrol
 * leader outside a duel gives or raises an omen effect on the killing player.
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
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.ai.sensing.SensorType;
import net.minecraft.world.entity.monster.CrossbowAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.entity.brain.SoldierAi;
import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.brain.sensing.StormwardSensors;
import us.garlevia.stormward.entity.duel.Duel;
import us.garlevia.stormward.entity.duel.IDuelist;
import us.garlevia.stormward.entity.patrol.IPatroller;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.item.weapon.ShardbladeItem;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class AlethiSoldier extends Shardbearer implements IDuelist, CrossbowAttackMob, IPatroller {

    /**
     * Synced flag marking a lighteyes soldier, saved under "Lighteyes" and read when picking
     * equipment.
     */
    private static final EntityDataAccessor<Boolean> DATA_LIGHTEYES = SynchedEntityData.m_135353_(AlethiSoldier.class, EntityDataSerializers.f_135035_);
    /**
     * Written through m_6136_ and read by getArmPose, where charging takes priority over every
     * pose except the aggressive bow pose.
     */
    private static final EntityDataAccessor<Boolean> IS_CHARGING_CROSSBOW = SynchedEntityData.m_135353_(AlethiSoldier.class, EntityDataSerializers.f_135035_);

    /**
     * The brain is created with exactly these sensors, so any sensor SoldierAi relies on must be
     * listed here.
     */
    protected static final ImmutableList<SensorType<? extends Sensor<? super AlethiSoldier>>> SENSOR_TYPES = ImmutableList.of(
            SensorType.f_26811_,
            SensorType.f_26814_,
            SensorType.f_26812_,
            StormwardSensors.HIGHSTORM_SENSOR.get(),
            StormwardSensors.PATROLLER_SENSOR.get(),
            StormwardSensors.SOLDIER_SPECIFIC_SENSOR.get()
    );
    /**
     * Memories the brain can hold; m_5448_ reads its target from one of these entries rather than
     * from a separate field.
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
            StormwardMemoryModules.NEARBY_ALETHI_SOLDIERS.get(),
            StormwardMemoryModules.NEAREST_CHALLENGER.get(),
            StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get(),
            StormwardMemoryModules.SHELTER.get(),
            StormwardMemoryModules.PATROL_COMPANIONS.get()
    );

    /**
     * Set while the soldier is in a duel; a non-null duel blocks patrol joining, the leader omen,
     * and is reported to the shardbearer kill trigger.
     */
    private Duel duel;

    private BlockPos patrolTarget;
    /**
     * Mirrors into the lighteyes flag through setPatrolLeader.
     */
    private boolean leader;


    public AlethiSoldier(EntityType<? extends AlethiSoldier> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
        this.m_21573_().m_7008_(true);
        if (this.m_21573_() instanceof GroundPathNavigation groundNavigation)
            groundNavigation.m_26477_(true);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        // Both flags start false, so a soldier is ordinary and not charging until spawn logic or
        // later events change that.
        this.f_19804_.m_135372_(DATA_LIGHTEYES, false);
        this.f_19804_.m_135372_(IS_CHARGING_CROSSBOW, false);
    }

    @SuppressWarnings("unchecked")
    protected Brain.@NotNull Provider<AlethiSoldier> m_5490_() {
        return Brain.m_21923_(MEMORY_TYPES, SENSOR_TYPES);
    }

    @Override
    @NotNull
    protected Brain<?> m_8075_(@NotNull Dynamic<?> pDynamic) {
        // The brain is rebuilt from the saved dynamic through the provider, then SoldierAi
        // installs its activities on it.
        return SoldierAi.makeBrain(this, this.m_5490_().m_22073_(pDynamic));
    }

    @SuppressWarnings("unchecked")
    @Override
    @NotNull
    public Brain<AlethiSoldier> m_6274_() {
        // The cast holds because m_8075_ built the brain for this entity from an AlethiSoldier
        // provider.
        return (Brain<AlethiSoldier>) super.m_6274_();
    }


    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Memories are initialised from the level's random source before the lighteyes roll and
        // the superclass spawn logic.
        SoldierAi.initMemories(this, pLevel.m_213780_());
        // Only spawn-egg and natural spawns roll; a random int below 5 being zero gives about a
        // one-in-five chance.
        if (this.canSpawnAsLighteyes(pReason) && f_19796_.m_188503_(5) == 0 ) {
            // Set before delegating to the superclass so anything it does during this spawn
            // already sees the flag.
            this.setLighteyes(true);
        }
        return super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
    }

    protected boolean canSpawnAsLighteyes(MobSpawnType pReason) {
        return pReason == MobSpawnType.SPAWN_EGG || pReason == MobSpawnType.NATURAL;
    }


    @Override
    public void setShardbearer() {
        super.setShardbearer();
        // A shardbearer is always made lighteyes, on top of the superclass setup.
        this.setLighteyes(true);
    }

    @Override
    public void m_238392_(@NotNull EquipmentSlot pSlot, @NotNull ItemStack pOldItem, @NotNull ItemStack pNewItem) {
        super.m_238392_(pSlot, pOldItem, pNewItem);
        // Only the server promotes the soldier, and only to true; removing the shard item later
        // does not clear the flag.
        if (!this.m_9236_().f_46443_ && (pNewItem.m_41720_() instanceof ShardplateItem || pNewItem.m_41720_() instanceof ShardbladeItem)) {
            this.setLighteyes(true);
        }
    }

    @Override
    protected void m_213945_(@NotNull RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {
        super.m_213945_(pRandom, pDifficulty);
        ItemStack weapon;
        // Lighteyes soldiers get chest armour, a one-in-three chance of a helmet and a fixed
        // weapon; others get f_42717_ one time in three and an iron spear otherwise.
        if (this.isLighteyes()) {
            this.replaceItemInSlot(new ItemStack(Items.f_42469_), EquipmentSlot.CHEST);
            if (pRandom.m_188503_(3) == 0)
                this.replaceItemInSlot(new ItemStack(Items.f_42468_), EquipmentSlot.HEAD);
            weapon = new ItemStack(Items.f_42383_);
        } else {
            weapon = pRandom.m_188503_(3) == 0 ? new ItemStack(Items.f_42717_) : new ItemStack(StormwardItems.IRON_SPEAR.get());
        }
        this.replaceItemInSlot(weapon, EquipmentSlot.MAINHAND);
    }

    protected void replaceItemInSlot(ItemStack pNewItem, EquipmentSlot pSlot) {
        // The new item is equipped only when m_7808_ prefers it over what the slot already holds,
        // so better existing gear is kept.
        if (this.m_7808_(pNewItem, this.m_6844_(pSlot)))
            this.m_8061_(pSlot, pNewItem);
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void m_8024_() {
        // The cast assumes this runs on a server level; the brain ticks first so
        // SoldierAi.updateActivity sees fresh sensor and memory data.
        this.m_6274_().m_21865_((ServerLevel)this.m_9236_(), this);
        SoldierAi.updateActivity(this);
        super.m_8024_();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the shared shardbearer attributes and overrides four of them with these
        // values.
        return Shardbearer.createShardbearerAttributes()
                .m_22268_(Attributes.f_22277_, 32.0D)
                .m_22268_(Attributes.f_22279_, 0.3F)
                .m_22268_(Attributes.f_22281_, 1)
                .m_22268_(Attributes.f_22276_, 20.0D);
    }

    public static boolean checkSpawnRules(EntityType<AlethiSoldier> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return checkAntagonistSpawnRules(type, level, spawnType, pos, random);
    }


    public boolean canStartAttacking() {
        return true;
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource pSource, float pAmount) {
        // The superclass is always called, so damage is applied on both sides even though the
        // client result is discarded.
        boolean result = super.m_6469_(pSource, pAmount);
        if (this.m_9236_().f_46443_) {
            return false;
        } else {
            // SoldierAi is told about the attacker only when the damage took effect and the cause
            // is a living entity.
            if (result && pSource.m_7639_() instanceof LivingEntity) {
                SoldierAi.wasHurtBy(this, (LivingEntity) pSource.m_7639_());
            }

            return result;
        }
    }

    @Nullable
    protected SoundEvent m_7515_() {
        // Ambient sounds come from the current activity; on the client or when the activity has
        // none, no sound plays.
        return this.m_9236_().f_46443_ ? null : SoldierAi.getSoundForCurrentActivity(this).orElse(null);
    }

    @Override
    public int m_8100_() {
        // Falls back to the superclass interval both on the client and when the activity gives no
        // interval.
        return this.m_9236_().f_46443_ ? super.m_8100_() : SoldierAi.getSoundIntervalForCurrentActivity(this).orElse(super.m_8100_());
    }

    @Override
    @NotNull
    protected SoundEvent m_7975_(@NotNull DamageSource pDamageSource) {
        return StormwardSoundEvents.ALETHI_SOLDIER_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return StormwardSoundEvents.ALETHI_SOLDIER_DEATH.get();
    }

    public void playSoundEvent(SoundEvent pSoundEvent) {
        this.m_5496_(pSoundEvent, this.m_6121_(), this.m_6100_());
    }


    /* Ranged Attack for Crossbows */

    @Override
    public boolean m_5886_(@NotNull ProjectileWeaponItem pProjectileWeapon) {
        // Every projectile weapon is accepted, whatever its type.
        return true;
    }

    @Override
    public void m_6504_(@NotNull LivingEntity pTarget, float pVelocity) {
        // With a crossbow in hand the shot uses a fixed 1.6 and ignores pVelocity; other weapons
        // use the superclass attack.
        if (this.m_21093_(stack -> stack.m_41720_() instanceof CrossbowItem)) {
            this.m_32336_(this, 1.6F);
        } else {
            super.m_6504_(pTarget, pVelocity);
        }
    }

    @Override
    public void m_5811_(@NotNull LivingEntity pTarget, @NotNull ItemStack pCrossbowStack, @NotNull Projectile pProjectile, float pProjectileAngle) {
        this.m_32322_(this, pTarget, pProjectile, pProjectileAngle, 1.6F);
    }

    public LivingEntity m_5448_() {
        // The target lives in brain memory, so this returns null whenever that memory is empty.
        return this.f_20939_.m_21952_(MemoryModuleType.f_26372_).orElse(null);
    }

    public boolean isChargingCrossbow() {
        return this.f_19804_.m_135370_(IS_CHARGING_CROSSBOW);
    }

    @Override
    public void m_6136_(boolean pIsCharging) {
        this.f_19804_.m_135381_(IS_CHARGING_CROSSBOW, pIsCharging);
    }

    @Override
    public void m_5847_() {
        this.f_20891_ = 0;
    }

    /* Custom Melee and Ranged Attack Arm Poses */

    public SoldierArmPose getArmPose() {
        // Checks run in this order, so an aggressive soldier with a bow shows BOW even while
        // charging, and an unaggressive soldier with a crossbow falls through to the two-handed
        // check.
        if (this.m_5912_() && SoldierAi.hasBow(this))
            return SoldierArmPose.BOW;
        if (this.isChargingCrossbow())
            return SoldierArmPose.CROSSBOW_CHARGE;
        if (this.m_5912_() && SoldierAi.hasCrossbow(this))
            return SoldierArmPose.CROSSBOW_HOLD;
        if (SoldierAi.hasTwoHandedWeapon(this))
            return SoldierArmPose.TWO_HANDED;
        return SoldierArmPose.DEFAULT;
    }

    public enum SoldierArmPose {
        BOW,
        CROSSBOW_HOLD,
        CROSSBOW_CHARGE,
        TWO_HANDED,
        DEFAULT
    }

    /* Lighteyes */

    public void setLighteyes(boolean pLighteyes) {
        this.f_19804_.m_135381_(DATA_LIGHTEYES, pLighteyes);
    }

    public boolean isLighteyes() {
        return this.f_19804_.m_135370_(DATA_LIGHTEYES);
    }


    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Duel and patrol state are written by the interface helpers after the lighteyes flag, and
        // m_7378_ reads them back in the same order.
        pCompound.m_128379_("Lighteyes", this.isLighteyes());
        this.addDuelistSaveData(pCompound);
        this.addPatrollerSaveData(pCompound);
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setLighteyes(pCompound.m_128471_("Lighteyes"));
        this.readDuelistSaveData(this.m_9236_(), pCompound);
        this.readPatrollerSaveData(pCompound);
    }


    /* Duelist */

    @Override
    @Nullable
    public Duel getDuel() {
        return this.duel;
    }

    @Override
    public void setDuel(Duel pDuel) {
        this.duel = pDuel;
    }


    /* Patroller */

    @Override
    @Nullable
    public BlockPos getPatrolTarget() {
        return this.patrolTarget;
    }

    @Override
    public void setPatrolTarget(@Nullable BlockPos pTarget) {
        this.patrolTarget = pTarget;
    }

    @Override
    public void setPatrolLeader(boolean pLeader) {
        this.leader = pLeader;
        // Lighteyes follows leadership both ways, so demoting a leader also clears the flag.
        this.setLighteyes(pLeader);
    }

    @Override
    public boolean isPatrolLeader() {
        return this.leader;
    }

    @Override
    public boolean canJoinPatrol() {
        // A duelling soldier never joins a patrol, whatever the interface's default check allows.
        return this.getDuel() == null && IPatroller.super.canJoinPatrol();
    }


    /* Omens */

    @Override
    public void m_6667_(@NotNull DamageSource pDamageSource) {
        // The run flag is always false here, while the duel flag reports whether the shardbearer
        // died mid-duel.
        if (this.isShardbearer() && pDamageSource.m_7639_() instanceof ServerPlayer player) {
            StormwardCriteriaTriggers.KILL_SHARDBEARER.trigger(player, false, this.getDuel() != null);
        }
        // Unlike plateau-run mobs there is no random roll or game rule check: every server-side
        // player kill of a non-duelling patrol leader grants the omen.
        if (!this.m_9236_().f_46443_ && this.isPatrolLeader() && this.getDuel() == null) {
            if (pDamageSource.m_7639_() instanceof Player player) {
                MobEffectInstance omenEffectInstance = player.m_21124_(MobEffects.f_19594_);
                // With no existing effect this gives 0; an existing amplifier of 3 gives 4, and 4
                // gives 5, which the clamp lowers to 4.
                int i = 1;
                if (omenEffectInstance != null) {
                    i += omenEffectInstance.m_19564_();
                    player.m_6234_(MobEffects.f_19594_);
                } else {
                    i -= 1;
                }
                i = Mth.m_14045_(i, 0, 4);
                MobEffectInstance effectInstance = new MobEffectInstance(MobEffects.f_19594_, 120000, i, false, false, true);
                player.m_7292_(effectInstance);
            }
        }
        // Superclass death logic runs after the advancement and omen handling.
        super.m_6667_(pDamageSource);
    }

}
