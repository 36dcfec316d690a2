// Stand-in for the host class net.minecraft.world.entity.Mob.
package net.minecraft.world.entity;

import java.util.EnumMap;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.BodyRotationControl;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * Imitates the game's base class for AI-driven mobs: goal selectors, controls, navigation, target,
 * equipment pickup and drops, leash and home restriction, with each production-named method
 * handing to its plain-named twin.
 */
public class Mob extends LivingEntity {
    public final GoalSelector f_21345_ = new GoalSelector();
    public final GoalSelector f_21346_ = new GoalSelector();
    protected LookControl f_21365_;
    protected MoveControl f_21342_;
    protected JumpControl f_21343_;
    private final BodyRotationControl bodyRotationControl;
    protected PathNavigation f_21344_;
    // The move control and the navigation are reached under two names each: the mod's subclasses
    // write the production-named fields, its accessor the plain-named ones. syncControls makes the
    // value written last the value of both names.
    private MoveControl moveControl, seenMoveControl;
    private PathNavigation navigation, seenNavigation;
    private final Sensing sensing;
    public int f_21363_;
    protected int f_21364_;
    private LivingEntity target;
    private boolean persistenceRequired, canPickUpLoot, aggressive, noAi, leftHanded;
    private final EnumMap<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    private final java.util.HashMap<BlockPathTypes, Float> pathfindingMalus = new java.util.HashMap<>();
    private BlockPos restrictCenter = BlockPos.f_121853_;
    private float restrictRadius = -1.0F;
    private Entity leashHolder;
    private MobSpawnType spawnType;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.bodyRotationControl = m_7560_();
        this.f_21344_ = m_6037_(level);
        this.moveControl = this.seenMoveControl = this.f_21342_;
        this.navigation = this.seenNavigation = this.f_21344_;
        this.sensing = new Sensing(this);
        if (level != null && !level.isClientSide) m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() { return createMobAttributes(); }
    /** A mob follows within 16 blocks unless its attributes say more. */
    public static AttributeSupplier.Builder createMobAttributes() { return LivingEntity.createLivingAttributes().m_22268_(Attributes.f_22277_, 16.0).m_22266_(Attributes.f_22282_); }

    protected void m_8099_() { registerGoals(); }
    protected void registerGoals() { }
    protected PathNavigation m_6037_(Level l) { return createNavigation(l); }
    protected PathNavigation createNavigation(Level l) { return new GroundPathNavigation(this, l); }
    protected BodyRotationControl m_7560_() { return createBodyControl(); }
    protected BodyRotationControl createBodyControl() { return new BodyRotationControl(this); }
    public PathNavigation m_21573_() { return getNavigation(); }
    public PathNavigation getNavigation() { syncControls(); return f_21344_; }
    private void syncControls() {
        if (moveControl != seenMoveControl) f_21342_ = moveControl; else moveControl = f_21342_;
        seenMoveControl = f_21342_;
        if (navigation != seenNavigation) f_21344_ = navigation; else navigation = f_21344_;
        seenNavigation = f_21344_;
    }
    public MoveControl m_21566_() { return getMoveControl(); }
    public MoveControl getMoveControl() { syncControls(); return f_21342_; }
    public LookControl m_21563_() { return getLookControl(); }
    public LookControl getLookControl() { return f_21365_; }
    public JumpControl m_21569_() { return getJumpControl(); }
    public JumpControl getJumpControl() { return f_21343_; }
    public Sensing getSensing() { return sensing; }
    public float m_21439_(BlockPathTypes t) { return getPathfindingMalus(t); }
    public float getPathfindingMalus(BlockPathTypes t) { Float f = pathfindingMalus.get(t); return f != null ? f : t.m_77124_(); }
    public void m_21441_(BlockPathTypes t, float f) { setPathfindingMalus(t, f); }
    public void setPathfindingMalus(BlockPathTypes t, float f) { pathfindingMalus.put(t, f); }
    public void m_284177_() { onPathfindingStart(); }
    public void onPathfindingStart() { }
    public void m_284461_() { onPathfindingDone(); }
    public void onPathfindingDone() { }

    /** A mob walks forward at the speed it is given. */
    public void setSpeed(float s) { super.setSpeed(s); setZza(s); }
    public LivingEntity m_5448_() { return getTarget(); }
    public LivingEntity getTarget() { return target; }
    public void m_6710_(LivingEntity t) { setTarget(t); }
    public void setTarget(LivingEntity t) { this.target = t; }
    public boolean canAttackType(EntityType<?> t) { return t != EntityType.f_20465_; }
    public boolean m_7327_(Entity e) { return doHurtTarget(e); }
    /**
     * Deals only the attack-damage attribute; the game's version also adds enchantment damage,
     * knockback and fire aspect.
     */
    public boolean doHurtTarget(Entity e) {
        float dmg = (float) getAttributeValue(Attributes.f_22281_);
        boolean hit = e.m_6469_(damageSources().m_269333_(this), dmg);
        if (hit) m_21335_(e);
        return hit;
    }
    public boolean m_5912_() { return isAggressive(); }
    public boolean isAggressive() { return aggressive; }
    public void m_21561_(boolean b) { setAggressive(b); }
    public void setAggressive(boolean b) { aggressive = b; }
    public boolean m_21525_() { return isNoAi(); }
    public boolean isNoAi() { return noAi; }
    public void m_21557_(boolean b) { setNoAi(b); }
    public void setNoAi(boolean b) { noAi = b; }
    public boolean m_21526_() { return isLeftHanded(); }
    public boolean isLeftHanded() { return leftHanded; }
    public void m_21559_(boolean b) { leftHanded = b; }
    public HumanoidArm getMainArm() { return leftHanded ? HumanoidArm.LEFT : HumanoidArm.RIGHT; }
    public void m_21530_() { setPersistenceRequired(); }
    public void setPersistenceRequired() { persistenceRequired = true; }
    public boolean m_21532_() { return isPersistenceRequired(); }
    public boolean isPersistenceRequired() { return persistenceRequired; }
    public boolean m_6785_(double d) { return removeWhenFarAway(d); }
    public boolean removeWhenFarAway(double d) { return true; }
    public boolean m_8023_() { return requiresCustomPersistence(); }
    public boolean requiresCustomPersistence() { return isPassenger(); }
    public void m_6043_() { checkDespawn(); }
    /**
     * Does nothing here, so a mob never despawns; the game's version removes mobs in peaceful
     * difficulty or far from every player.
     */
    public void checkDespawn() { }
    protected void m_8024_() { customServerAiStep(); }
    protected void customServerAiStep() { }
    protected void m_6140_() { serverAiStep(); }
    protected void serverAiStep() { syncControls(); f_20891_++; sensing.m_26789_(); f_21346_.m_25373_(); f_21345_.m_25373_(); f_21344_.m_7638_(); m_8024_(); f_21342_.m_8126_(); f_21365_.m_8128_(); f_21343_.m_8124_(); }
    /** On the server, a living mob that can pick up loot (and may, by the mobGriefing rule) takes each item it touches,
     *  a block around it, whose pickup delay is over and that it wants. */
    public void aiStep() {
        super.aiStep();
        if (level().isClientSide || !m_21531_() || !isAlive() || !level().getGameRules().m_46207_(net.minecraft.world.level.GameRules.f_46132_)) return;
        for (net.minecraft.world.entity.item.ItemEntity e : level().getEntitiesOfClass(net.minecraft.world.entity.item.ItemEntity.class, getBoundingBox().inflate(1.0, 0.0, 1.0), e -> true))
            if (!e.isRemoved() && !e.m_32055_().m_41619_() && !e.m_32063_() && m_7252_(e.m_32055_())) m_7581_(e);
    }
    /** After the tick's move, the body control turns the body (and head) as the mob moved or looked. */
    public void tick() { super.tick(); bodyRotationControl.m_8121_(); }
    protected boolean isImmobile() { return super.isImmobile() || m_21525_(); }
    public int m_8085_() { return getMaxHeadYRot(); }
    public int getMaxHeadYRot() { return 75; }
    public int m_8132_() { return getMaxHeadXRot(); }
    public int getMaxHeadXRot() { return 40; }
    public int m_8134_() { return getHeadRotSpeed(); }
    public int getHeadRotSpeed() { return 10; }
    public int m_5792_() { return getMaxSpawnClusterSize(); }
    public int getMaxSpawnClusterSize() { return 4; }
    public void m_21373_() { spawnAnim(); }
    public void spawnAnim() { }
    public boolean m_5545_(LevelAccessor l, MobSpawnType r) { return checkSpawnRules(l, r); }
    public boolean checkSpawnRules(LevelAccessor l, MobSpawnType r) { return true; }
    public boolean m_6914_(net.minecraft.world.level.LevelReader l) { return checkSpawnObstruction(l); }
    /**
     * Always true here; the game's version asks the level whether the mob's box is unobstructed.
     */
    public boolean checkSpawnObstruction(net.minecraft.world.level.LevelReader l) { return true; }
    public static boolean m_217057_(EntityType<? extends Mob> t, LevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) { return checkMobSpawnRules(t, l, r, p, rnd); }
    /**
     * Always true here; the game's version needs a valid spawn block below the position unless a
     * spawner does the spawning.
     */
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> t, LevelAccessor l, MobSpawnType r, BlockPos p, RandomSource rnd) { return true; }

    public SpawnGroupData m_6518_(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType r, SpawnGroupData data, CompoundTag tag) { return finalizeSpawn(l, d, r, data, tag); }
    /**
     * Only records the spawn type and picks a hand; the game's version also gives the follow range
     * a random spawn bonus.
     */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor l, DifficultyInstance d, MobSpawnType r, SpawnGroupData data, CompoundTag tag) { spawnType = r; m_21559_(getRandom().m_188501_() < 0.05F); return data; }
    protected void m_213945_(RandomSource r, DifficultyInstance d) { populateDefaultEquipmentSlots(r, d); }
    protected void populateDefaultEquipmentSlots(RandomSource r, DifficultyInstance d) { }
    protected void m_213946_(RandomSource r, DifficultyInstance d) { populateDefaultEquipmentEnchantments(r, d); }
    protected void populateDefaultEquipmentEnchantments(RandomSource r, DifficultyInstance d) { }
    public void m_21553_(boolean b) { setCanPickUpLoot(b); }
    public void setCanPickUpLoot(boolean b) { canPickUpLoot = b; }
    public boolean m_21531_() { return canPickUpLoot(); }
    public boolean canPickUpLoot() { return canPickUpLoot; }
    public void m_21409_(EquipmentSlot s, float f) { setDropChance(s, f); }
    public void setDropChance(EquipmentSlot s, float f) { dropChances.put(s, f); }
    protected float m_21519_(EquipmentSlot s) { return getEquipmentDropChance(s); }
    protected float getEquipmentDropChance(EquipmentSlot s) { Float f = dropChances.get(s); return f != null ? f : 0.085F; }
    protected boolean m_7808_(ItemStack c, ItemStack e) { return canReplaceCurrentItem(c, e); }
    /**
     * Only an empty slot is replaced here; the game's version also swaps in better weapons and
     * armour.
     */
    protected boolean canReplaceCurrentItem(ItemStack c, ItemStack e) { return e.m_41619_(); }
    public boolean m_21477_(ItemStack c, ItemStack e) { return canReplaceEqualItem(c, e); }
    public boolean canReplaceEqualItem(ItemStack c, ItemStack e) { return c.m_41773_() < e.m_41773_(); }
    public boolean m_7252_(ItemStack s) { return wantsToPickUp(s); }
    public boolean wantsToPickUp(ItemStack s) { return canHoldItem(s); }
    public boolean m_7243_(ItemStack s) { return canHoldItem(s); }
    public boolean canHoldItem(ItemStack s) { return true; }
    protected void m_7581_(net.minecraft.world.entity.item.ItemEntity e) { pickUpItem(e); }
    /** Takes what of the item it can equip; taken whole, the item goes. */
    protected void pickUpItem(net.minecraft.world.entity.item.ItemEntity e) {
        ItemStack s = e.m_32055_(), taken = m_255207_(s.m_41777_());
        if (taken.m_41619_()) return;
        m_7938_(e, taken.m_41613_()); s.m_41774_(taken.m_41613_());
        if (s.m_41619_()) e.discard();
    }
    public ItemStack m_255207_(ItemStack s) { return equipItemIfPossible(s); }
    /** The stack goes into its slot where m_7808_ takes it over what the slot holds and the mob can hold it (armour one at a time),
     *  to drop when the mob dies; what the slot held drops by its drop chance. Answers what was equipped. */
    public ItemStack equipItemIfPossible(ItemStack s) {
        EquipmentSlot slot = getEquipmentSlotForItem(s); ItemStack held = getItemBySlot(slot);
        if (!m_7808_(s, held) || !m_7243_(s)) return ItemStack.f_41583_;
        if (!held.m_41619_() && Math.max(getRandom().m_188501_() - 0.1F, 0.0F) < m_21519_(slot)) m_19983_(held);
        if (slot.isArmor() && s.m_41613_() > 1) s = s.m_255036_(1);
        setItemSlot(slot, s); m_21409_(slot, 2.0F); m_21530_();
        return s;
    }

    public InteractionResult m_6096_(Player p, InteractionHand h) { return interact(p, h); }
    public InteractionResult interact(Player p, InteractionHand h) { return m_6071_(p, h); }
    /**
     * Goes straight to mobInteract; the game's version first handles leads.
     */
    protected InteractionResult m_6071_(Player p, InteractionHand h) { return mobInteract(p, h); }
    protected InteractionResult mobInteract(Player p, InteractionHand h) { return InteractionResult.PASS; }

    public void m_21446_(BlockPos p, int r) { restrictTo(p, r); }
    public void restrictTo(BlockPos p, int r) { restrictCenter = p; restrictRadius = r; }
    public BlockPos m_21534_() { return getRestrictCenter(); }
    public BlockPos getRestrictCenter() { return restrictCenter; }
    public float m_21535_() { return getRestrictRadius(); }
    public float getRestrictRadius() { return restrictRadius; }
    public void m_147271_() { clearRestriction(); }
    public void clearRestriction() { restrictRadius = -1.0F; }
    public boolean m_21536_() { return hasRestriction(); }
    public boolean hasRestriction() { return restrictRadius != -1.0F; }
    public boolean m_21533_() { return isWithinRestriction(); }
    public boolean isWithinRestriction() { return isWithinRestriction(blockPosition()); }
    public boolean m_21444_(BlockPos p) { return isWithinRestriction(p); }
    public boolean isWithinRestriction(BlockPos p) { return restrictRadius == -1.0F || restrictCenter.m_123331_(p) < (double) (restrictRadius * restrictRadius); }

    public Entity m_21524_() { return getLeashHolder(); }
    public Entity getLeashHolder() { return leashHolder; }
    public boolean m_21523_() { return isLeashed(); }
    public boolean isLeashed() { return leashHolder != null; }
    public void m_21463_(Entity e, boolean b) { setLeashedTo(e, b); }
    /**
     * The flag is ignored here; the game's version sends a leash packet when it is set.
     */
    public void setLeashedTo(Entity e, boolean b) { leashHolder = e; }
    public void m_21455_(boolean send, boolean drop) { dropLeash(send, drop); }
    /**
     * Both flags are ignored here; in the game's version they decide whether a leash packet is
     * sent and whether a lead item drops.
     */
    public void dropLeash(boolean send, boolean drop) { leashHolder = null; }
    public boolean m_6573_(Player p) { return canBeLeashed(p); }
    public boolean canBeLeashed(Player p) { return !isLeashed(); }

    public void m_8032_() { playAmbientSound(); }
    public void playAmbientSound() { SoundEvent s = m_7515_(); if (s != null) m_5496_(s, m_6121_(), m_6100_()); }
    public int m_8100_() { return getAmbientSoundInterval(); }
    public int getAmbientSoundInterval() { return 80; }
    protected SoundEvent m_7515_() { return getAmbientSound(); }
    protected SoundEvent getAmbientSound() { return null; }
    protected void m_7472_(DamageSource s, int looting, boolean hit) { dropCustomDeathLoot(s, looting, hit); }
    /** When a player hit it, each worn or held stack drops by its slot's drop chance; one whose chance is over 1 (picked up) always drops. */
    protected void dropCustomDeathLoot(DamageSource s, int looting, boolean hit) {
        super.dropCustomDeathLoot(s, looting, hit);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = getItemBySlot(slot);
            if ((hit || m_21519_(slot) > 1.0F) && !stack.m_41619_() && getRandom().m_188501_() < m_21519_(slot)) { m_19983_(stack); setItemSlot(slot, ItemStack.f_41583_); }
        }
    }
    public int getExperienceReward() { return f_21364_; }

    /**
     * Only these flags are saved and read here; the game's version also stores equipment, drop
     * chances and the leash.
     */
    protected void addAdditionalSaveData(CompoundTag t) { super.addAdditionalSaveData(t); t.m_128379_("CanPickUpLoot", canPickUpLoot); t.m_128379_("PersistenceRequired", persistenceRequired); t.m_128379_("LeftHanded", leftHanded); if (noAi) t.m_128379_("NoAI", true); }
    protected void readAdditionalSaveData(CompoundTag t) { super.readAdditionalSaveData(t); canPickUpLoot = t.m_128471_("CanPickUpLoot"); persistenceRequired = t.m_128471_("PersistenceRequired"); leftHanded = t.m_128471_("LeftHanded"); noAi = t.m_128471_("NoAI"); }
    public boolean m_8077_() { return hasCustomName(); }
    public double m_142593_(LivingEntity t) { return getMeleeAttackRangeSqr(t); }
    public double getMeleeAttackRangeSqr(LivingEntity t) { return getBbWidth() * 2.0F * getBbWidth() * 2.0F + t.getBbWidth(); }
    public boolean m_217066_(LivingEntity t) { return isWithinMeleeAttackRange(t); }
    public Sensing m_21574_() { return getSensing(); }
    public MobSpawnType getSpawnType() { return spawnType; }
    protected net.minecraft.world.phys.AABB m_292684_() { return getAttackBoundingBox(); }
    protected net.minecraft.world.phys.AABB getAttackBoundingBox() { return getBoundingBox(); }
    public int m_6056_() { return getMaxFallDistance(); }
    /**
     * Fixed at 3 here; the game's version allows a longer fall, based on its health, when the mob
     * has a target.
     */
    public int getMaxFallDistance() { return 3; }
    public boolean canStandOnFluid(net.minecraft.world.level.material.FluidState f) { return false; }
    public boolean isWithinMeleeAttackRange(LivingEntity t) { return distanceToSqr(t) <= getMeleeAttackRangeSqr(t); }
    /** Whether the mob can fire the projectile weapon: none by default. */
    public boolean m_5886_(net.minecraft.world.item.ProjectileWeaponItem w) { return false; }
}
