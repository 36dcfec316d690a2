// Stand-in for the host class net.minecraft.world.entity.LivingEntity.
package net.minecraft.world.entity;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Dynamic;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.CombatTracker;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    /**
     * A plain field; Minecraft keeps health in synced entity data.
     */
    private float health;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final EnumMap<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected Brain<?> f_20939_;
    private LivingEntity lastHurtByMob, lastHurtMob;
    private int lastHurtByMobTimestamp, lastHurtMobTimestamp;
    // Bit 1: an item in use; bit 2: in the off hand. The server's entity sets them; the client's copy follows them.
    public static final net.minecraft.network.syncher.EntityDataAccessor<Byte> DATA_LIVING_ENTITY_FLAGS = net.minecraft.network.syncher.SynchedEntityData.m_135353_(LivingEntity.class, net.minecraft.network.syncher.EntityDataSerializers.BYTE);
    protected ItemStack f_20935_;
    protected int f_20936_;
    private InteractionHand usedHand;
    private float speed;
    private final CombatTracker combatTracker = new CombatTracker(this);
    /**
     * Stays empty, so isSleeping is always false; Minecraft keeps the bed position in synced data.
     */
    private Optional<BlockPos> sleepingPos = Optional.empty();
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    public float f_20920_, f_20921_;
    public boolean f_20911_;
    public InteractionHand f_20912_;
    public int f_20913_;
    public int f_20916_, f_20917_, f_20919_;
    public boolean f_20890_;
    protected int f_20891_;
    protected boolean f_20899_;
    public float f_20900_, f_20901_, f_20902_;
    protected Player f_20888_;
    protected int f_20889_;
    public final WalkAnimationState f_267362_ = new WalkAnimationState();
    public float yBodyRot, yHeadRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
        this.f_20939_ = m_8075_(null);
        this.blocksBuilding = true;
    }

    @Override protected void defineSynchedData() { super.defineSynchedData(); f_19804_.define(DATA_LIVING_ENTITY_FLAGS, (byte) 0); }
    @Override public void onSyncedDataUpdated(net.minecraft.network.syncher.EntityDataAccessor<?> key) {
        super.onSyncedDataUpdated(key);
        if (level() == null || !level().isClientSide || !DATA_LIVING_ENTITY_FLAGS.equals(key)) return;
        byte flags = f_19804_.get(DATA_LIVING_ENTITY_FLAGS);
        // Going through startUsingItem fires Forge's use-start event on the client too, which
        // Minecraft's client does not.
        if ((flags & 1) != 0 && !isUsingItem()) startUsingItem((flags & 2) != 0 ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND);
        else if ((flags & 1) == 0 && isUsingItem()) stopUsingItem();
    }
    private void setUsingFlags(boolean using) {
        if (level() != null && !level().isClientSide) f_19804_.set(DATA_LIVING_ENTITY_FLAGS, (byte) (!using ? 0 : getUsedItemHand() == InteractionHand.OFF_HAND ? 3 : 1));
    }

    public float m_21223_() { return getHealth(); }
    public float getHealth() { return health; }
    public void m_21153_(float h) { setHealth(h); }
    public void setHealth(float h) { this.health = Math.max(0.0F, Math.min(h, getMaxHealth())); }
    public float m_21233_() { return getMaxHealth(); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.f_22276_); }
    public void m_5634_(float a) { heal(a); }
    /**
     * Posts no Forge heal event; Minecraft lets its listeners change or cancel the amount first.
     */
    public void heal(float a) { if (m_21223_() > 0.0F) m_21153_(m_21223_() + a); }
    public boolean m_21224_() { return isDeadOrDying(); }
    public boolean isDeadOrDying() { return getHealth() <= 0.0F; }
    public boolean isAlive() { return !isRemoved() && getHealth() > 0.0F; }
    public float m_6103_() { return getAbsorptionAmount(); }
    /**
     * Always 0, and the setter below keeps nothing; Minecraft stores absorption and spends it
     * before health.
     */
    public float getAbsorptionAmount() { return 0; }
    public void m_7911_(float a) { setAbsorptionAmount(a); }
    public void setAbsorptionAmount(float a) { }
    public int m_21230_() { return getArmorValue(); }
    public int getArmorValue() { return (int) Math.floor(getAttributeValue(Attributes.f_22284_)); }
    public boolean m_6469_(DamageSource s, float a) { return hurt(s, a); }
    /**
     * Has no invulnerability window, knockback, hurt sound, totem check or Forge attack event, all
     * found in Minecraft's.
     */
    public boolean hurt(DamageSource s, float a) {
        if (m_6673_(s) || isDeadOrDying()) return false;
        float dealt = a;
        // A hit caught on a raised shield does no harm.
        if (a > 0.0F && m_21275_(s)) {
            net.minecraftforge.event.entity.living.ShieldBlockEvent blocked = net.minecraftforge.common.ForgeHooks.onShieldBlock(this, s, a);
            // The shield itself takes no wear and no attacker is pushed back; Minecraft does both
            // when the event allows.
            if (!blocked.isCanceled()) { a -= blocked.getBlockedDamage(); if (a <= 0.0F) return false; }
        }
        actuallyHurt(s, a);
        if (this instanceof net.minecraft.server.level.ServerPlayer p) net.minecraft.advancements.CriteriaTriggers.ENTITY_HURT_PLAYER.m_35174_(p, s, dealt, a, dealt > a);
        lastDamageSource = s; lastDamageStamp = f_19797_;
        if (s != null && s.m_7639_() instanceof LivingEntity l) m_6703_(l);
        if (s != null && s.m_7639_() instanceof Player p) m_6598_(p);
        f_20916_ = f_20917_ = 10;
        m_146850_(net.minecraft.world.level.gameevent.GameEvent.f_223706_);
        if (isDeadOrDying()) m_6667_(s);
        return true;
    }
    // The worn armour wears by a hit (hurtArmor): a mob's does not, unless it says so; a player's does (Player).
    protected void m_6472_(DamageSource s, float a) { }
    protected void actuallyHurt(DamageSource s, float a) {
        if (m_6673_(s)) return;
        a = net.minecraftforge.common.ForgeHooks.onLivingHurt(this, s, a);
        if (a <= 0.0F) return;
        // Unless the hit bypasses armour, the armour wears by it and takes its share off it.
        if (!s.m_269533_(net.minecraft.tags.DamageTypeTags.f_268490_)) {
            m_6472_(s, a);
            a = net.minecraft.world.damagesource.CombatRules.m_19272_(a, getArmorValue(), (float) getAttributeValue(Attributes.f_22285_));
        }
        // Skips Minecraft's magic step (Resistance, protection enchantments) and absorption, and
        // records nothing in the combat tracker.
        a = net.minecraftforge.common.ForgeHooks.onLivingDamage(this, s, a);
        if (a != 0.0F) m_21153_(m_21223_() - a);
    }
    public void m_6667_(DamageSource s) { die(s); }
    /** Dies once: the server drops what the death leaves, and the death is posted as a game event. */
    public void die(DamageSource s) {
        if (net.minecraftforge.common.ForgeHooks.onLivingDeath(this, s)) return;
        if (isRemoved() || f_20890_) return;
        f_20890_ = true;
        // The one who caused the death is credited with the kill.
        if (s != null && s.m_7639_() != null) s.m_7639_().awardKillScore(this, 0, s);
        setPose(Pose.DYING);
        if (level() instanceof net.minecraft.server.level.ServerLevel && s != null) dropAllDeathLoot(s);
        m_146850_(net.minecraft.world.level.gameevent.GameEvent.f_223707_);
    }
    /** The type's loot table, the entity's own loot and equipment, and its experience when a player hit it in the last 100 ticks. */
    protected void dropAllDeathLoot(DamageSource s) {
        boolean hitByPlayer = f_20888_ != null && f_19797_ - f_20889_ < 100;
        // Ignores the doMobLoot rule and Forge's looting level and drops event, which Minecraft
        // applies.
        dropFromLootTable(s, hitByPlayer);
        // The stand-in knows no looting enchantment, so the looting level is 0.
        m_7472_(s, 0, hitByPlayer);
        m_5907_();
        int xp = hitByPlayer && m_6149_() ? m_213860_() : 0;
        // One orb and no Forge experience event; Minecraft splits the reward over several orbs.
        if (xp > 0) level().addFreshEntity(new ExperienceOrb(level(), getX(), getY(), getZ(), xp));
    }
    protected void dropFromLootTable(DamageSource s, boolean hitByPlayer) {
        net.minecraft.resources.ResourceLocation type = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(getType());
        net.minecraft.server.level.ServerLevel server = (net.minecraft.server.level.ServerLevel) level();
        if (type == null || server.m_7654_() == null) return;
        net.minecraft.world.level.storage.loot.LootParams.Builder params = new net.minecraft.world.level.storage.loot.LootParams.Builder(server)
                .m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81455_, this)
                .m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81460_, position())
                .m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81457_, s)
                .m_287289_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81458_, s.m_7639_())
                .m_287289_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81459_, s.m_7640_());
        if (hitByPlayer) params.m_287286_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81456_, f_20888_).m_287239_(f_20888_.m_36336_());
        server.m_7654_().m_278653_().m_278676_(type.m_246208_("entities/"))
                .m_287195_(params.m_287235_(net.minecraft.world.level.storage.loot.parameters.LootContextParamSets.f_81415_)).forEach(this::m_19983_);
    }
    public boolean m_6149_() { return shouldDropExperience(); }
    public boolean shouldDropExperience() { return !isBaby(); }
    protected void m_7472_(DamageSource s, int looting, boolean hit) { dropCustomDeathLoot(s, looting, hit); }
    protected void dropCustomDeathLoot(DamageSource s, int looting, boolean hit) { }
    protected void m_5907_() { dropEquipment(); }
    protected void dropEquipment() { }
    protected void m_6153_() { tickDeath(); }
    /**
     * Removes on the client too, with no death smoke; Minecraft removes only on the server after
     * sending that effect.
     */
    protected void tickDeath() { if (++f_20919_ >= 20) remove(RemovalReason.KILLED); }
    public CombatTracker m_21231_() { return getCombatTracker(); }
    public CombatTracker getCombatTracker() { return combatTracker; }
    private DamageSource lastDamageSource;
    private int lastDamageStamp;
    /** The damage taken within the last two seconds. */
    public DamageSource m_21225_() { return getLastDamageSource(); }
    public DamageSource getLastDamageSource() { if (f_19797_ - lastDamageStamp > 40) lastDamageSource = null; return lastDamageSource; }
    public int m_213860_() { return getExperienceReward(); }
    public int getExperienceReward() { return 0; }
    public int m_21256_() { return getFallFlyingTicks(); }
    public int getFallFlyingTicks() { return fallFlyTicks; }
    private int fallFlyTicks;
    public boolean m_21255_() { return isFallFlying(); }
    /**
     * Always false; Minecraft reads the shared fall-flying flag an elytra sets.
     */
    public boolean isFallFlying() { return false; }
    /** Counts the ticks of a glide that goes on: off the ground and riding nothing. */
    // A glide goes on only in the air, not riding, with wings worn on the chest; otherwise it ends here.
    private void updateFallFlying() {
        // Levitation does not end the glide and the elytra takes no per-tick wear, unlike
        // Minecraft.
        boolean gliding = isFallFlying() && !m_20096_() && !m_20159_() && getItemBySlot(EquipmentSlot.CHEST).canElytraFly(this);
        fallFlyTicks = gliding ? fallFlyTicks + 1 : 0;
        if (isFallFlying() && !gliding && this instanceof Player player) player.m_36321_();
    }
    public boolean m_21275_(DamageSource s) { return isDamageSourceBlocked(s); }
    // The damage that passes shields: the tag the mod puts shardblade damage in, which a raised half-shard still stops.
    private static final net.minecraft.tags.TagKey<net.minecraft.world.damagesource.DamageType> BYPASSES_SHIELD = net.minecraft.tags.DamageTypeTags.f_291118_;
    /** True when the entity blocks and the damage comes from in front of it, unless the damage passes shields. */
    public boolean isDamageSourceBlocked(DamageSource s) {
        // Arrows that pierce are stopped too; Minecraft lets them pass a shield.
        if (!s.is(BYPASSES_SHIELD) && m_21254_()) {
            Vec3 from = s.m_7270_();
            if (from != null) {
                Vec3 view = m_20252_(1.0F);
                Vec3 toSource = new Vec3(from.f_82479_ - m_20185_(), 0.0, from.f_82481_ - m_20189_()).normalize();
                return toSource.dot(view) > 0.0;
            }
        }
        return false;
    }
    protected SoundEvent m_5896_(int height) { return getFallDamageSound(height); }
    protected SoundEvent getFallDamageSound(int height) { Fallsounds f = m_196493_(); return height > 4 ? f.big() : f.small(); }
    public boolean m_5803_() { return isSleeping(); }
    public boolean isSleeping() { return sleepingPos.isPresent(); }
    public Optional<BlockPos> m_21257_() { return sleepingPos; }
    public boolean m_6126_() { return true; }
    public boolean m_5789_() { return false; }
    public boolean m_6779_(LivingEntity t) { return canAttack(t); }
    /**
     * Skips Minecraft's rule that no player can be attacked on Peaceful.
     */
    public boolean canAttack(LivingEntity t) { return t.canBeSeenAsEnemy(); }
    public boolean m_142066_() { return canBeSeenAsEnemy(); }
    public boolean canBeSeenAsEnemy() { return !isInvulnerable(); }
    public boolean m_6549_(EntityType<?> t) { return canAttackType(t); }
    public boolean canAttackType(EntityType<?> t) { return true; }
    public boolean m_142065_() { return canBeSeenByAnyone(); }
    public boolean canBeSeenByAnyone() { return !isSpectator() && isAlive(); }
    public void m_21564_(float f) { setZza(f); }
    public void setZza(float f) { f_20902_ = f; }
    public void m_21570_(float f) { setXxa(f); }
    public void setXxa(float f) { f_20900_ = f; }
    public void m_21567_(float f) { setYya(f); }
    public void setYya(float f) { f_20901_ = f; }
    public boolean m_142582_(Entity e) { return hasLineOfSight(e); }
    /**
     * Anything in the same level counts as seen; Minecraft traces a ray from eye to eye that
     * blocks stop, out to 128 blocks.
     */
    public boolean hasLineOfSight(Entity e) { return e.level() == level(); }
    public boolean canSwimInFluidType(net.minecraftforge.fluids.FluidType t) { return true; }
    public boolean m_5801_() { return false; }
    public boolean m_6040_() { return false; }

    public AttributeMap m_21204_() { return getAttributes(); }
    public AttributeMap getAttributes() { return attributes; }
    public AttributeInstance m_21051_(Attribute a) { return getAttribute(a); }
    public AttributeInstance getAttribute(Attribute a) { return attributes.m_22146_(a); }
    public double m_21133_(Attribute a) { return getAttributeValue(a); }
    public double getAttributeValue(Attribute a) { return attributes.m_22181_(a); }
    public double m_21172_(Attribute a) { return getAttributeBaseValue(a); }
    public double getAttributeBaseValue(Attribute a) { return attributes.m_22185_(a); }
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder m_21183_() { return createLivingAttributes(); }
    public static net.minecraft.world.entity.ai.attributes.AttributeSupplier.Builder createLivingAttributes() {
        return net.minecraft.world.entity.ai.attributes.AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_)
                // Forge gives every living entity its own attributes too: swim speed, gravity and step height.
                .m_22266_(net.minecraftforge.common.ForgeMod.SWIM_SPEED.get()).m_22266_(net.minecraftforge.common.ForgeMod.ENTITY_GRAVITY.get()).m_22266_(net.minecraftforge.common.ForgeMod.STEP_HEIGHT_ADDITION.get());
    }
    public float m_6113_() { return getSpeed(); }
    public float getSpeed() { return speed; }
    public void m_7910_(float s) { setSpeed(s); }
    public void setSpeed(float s) { this.speed = s; }
    public MobType m_6336_() { return getMobType(); }
    public MobType getMobType() { return MobType.f_21640_; }
    public boolean m_21222_() { return getMobType() == MobType.f_21641_; }
    public float m_6134_() { return 1.0F; }
    public boolean m_6162_() { return isBaby(); }
    public boolean isBaby() { return false; }
    public float m_6121_() { return getSoundVolume(); }
    protected float getSoundVolume() { return 1.0F; }
    public float m_6100_() { return getVoicePitch(); }
    public float getVoicePitch() { return 1.0F; }

    public boolean m_7292_(MobEffectInstance e) { return addEffect(e); }
    public boolean addEffect(MobEffectInstance e) { return addEffect(e, null); }
    public boolean m_147207_(MobEffectInstance e, Entity src) { return addEffect(e, src); }
    /**
     * Posts no Forge effect event and applies none of the effect's attribute modifiers, as
     * Minecraft does on adding or updating.
     */
    public boolean addEffect(MobEffectInstance e, Entity src) {
        if (!canBeAffected(e)) return false;
        MobEffectInstance old = activeEffects.get(e.m_19544_());
        if (old == null) { activeEffects.put(e.m_19544_(), e); onEffectsChanged(src); return true; }
        if (!old.m_19558_(e)) return false;
        onEffectsChanged(src);
        return true;
    }
    public void m_147215_(MobEffectInstance e, Entity src) { activeEffects.put(e.m_19544_(), e); onEffectsChanged(src); }
    // An effect was added, updated, or removed (a player's advancements hear of it).
    protected void onEffectsChanged(Entity src) { }
    public boolean m_7301_(MobEffectInstance e) { return canBeAffected(e); }
    /**
     * Always true; Minecraft refuses regeneration and poison to undead mobs and lets Forge
     * listeners decide.
     */
    public boolean canBeAffected(MobEffectInstance e) { return true; }
    public boolean m_21195_(MobEffect e) { return removeEffect(e); }
    public boolean removeEffect(MobEffect e) { if (activeEffects.remove(e) == null) return false; onEffectsChanged(null); return true; }
    public MobEffectInstance m_6234_(MobEffect e) { return activeEffects.remove(e); }
    public boolean m_21219_() { return removeAllEffects(); }
    public boolean removeAllEffects() { boolean b = !activeEffects.isEmpty(); activeEffects.clear(); if (b) onEffectsChanged(null); return b; }
    public boolean m_21023_(MobEffect e) { return hasEffect(e); }
    public boolean hasEffect(MobEffect e) { return activeEffects.containsKey(e); }
    public MobEffectInstance m_21124_(MobEffect e) { return getEffect(e); }
    public MobEffectInstance getEffect(MobEffect e) { return activeEffects.get(e); }
    public Collection<MobEffectInstance> m_21220_() { return getActiveEffects(); }
    public Collection<MobEffectInstance> getActiveEffects() { return activeEffects.values(); }
    public Map<MobEffect, MobEffectInstance> m_21221_() { return getActiveEffectsMap(); }
    public Map<MobEffect, MobEffectInstance> getActiveEffectsMap() { return activeEffects; }
    protected void m_21217_() { tickEffects(); }
    /**
     * Expires effects on both sides with no expiry event or modifier removal; Minecraft expires
     * them only on the server.
     */
    protected void tickEffects() { if (activeEffects.values().removeIf(i -> !i.m_19552_(this, () -> { }))) onEffectsChanged(null); }

    public ItemStack m_6844_(EquipmentSlot s) { return getItemBySlot(s); }
    public ItemStack getItemBySlot(EquipmentSlot s) { ItemStack i = equipment.get(s); return i != null ? i : ItemStack.f_41583_; }
    public void m_8061_(EquipmentSlot s, ItemStack i) { setItemSlot(s, i); }
    public void setItemSlot(EquipmentSlot s, ItemStack i) { ItemStack old = getItemBySlot(s); equipment.put(s, i); m_238392_(s, old, i); }
    protected void m_238392_(EquipmentSlot s, ItemStack o, ItemStack n) { onEquipItem(s, o, n); }
    public void onEquipItem(EquipmentSlot s, ItemStack o, ItemStack n) { }
    public Iterable<ItemStack> m_6168_() { return getArmorSlots(); }
    public Iterable<ItemStack> getArmorSlots() { return ImmutableList.of(getItemBySlot(EquipmentSlot.FEET), getItemBySlot(EquipmentSlot.LEGS), getItemBySlot(EquipmentSlot.CHEST), getItemBySlot(EquipmentSlot.HEAD)); }
    public Iterable<ItemStack> m_6167_() { return getAllSlots(); }
    public Iterable<ItemStack> getAllSlots() { List<ItemStack> l = new ArrayList<>(); for (EquipmentSlot s : EquipmentSlot.values()) l.add(getItemBySlot(s)); return l; }
    public Iterable<ItemStack> m_6169_() { return ImmutableList.of(getMainHandItem(), getOffhandItem()); }
    public ItemStack m_21120_(InteractionHand h) { return getItemInHand(h); }
    public ItemStack getItemInHand(InteractionHand h) { return getItemBySlot(h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_21008_(InteractionHand h, ItemStack i) { setItemInHand(h, i); }
    public void setItemInHand(InteractionHand h, ItemStack i) { setItemSlot(h == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, i); }
    public ItemStack m_21205_() { return getMainHandItem(); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return getOffhandItem(); }
    public ItemStack getOffhandItem() { return getItemBySlot(EquipmentSlot.OFFHAND); }
    public boolean m_21093_(Predicate<ItemStack> p) { return isHolding(p); }
    public boolean isHolding(Predicate<ItemStack> p) { return p.test(getMainHandItem()) || p.test(getOffhandItem()); }
    public boolean m_21055_(Item i) { return isHolding(i); }
    public boolean isHolding(Item i) { return isHolding(s -> s.m_150930_(i)); }
    public HumanoidArm m_5737_() { return getMainArm(); }
    public HumanoidArm getMainArm() { return HumanoidArm.RIGHT; }
    public boolean m_21254_() { return isBlocking(); }
    /** Blocking is holding up, in use, an item that can block as a shield. */
    public boolean isBlocking() { return isUsingItem() && f_20935_.canPerformAction(net.minecraftforge.common.ToolActions.SHIELD_BLOCK); }
    public static EquipmentSlot m_147233_(ItemStack i) { return getEquipmentSlotForItem(i); }
    public static EquipmentSlot getEquipmentSlotForItem(ItemStack i) { return i.m_41720_() instanceof net.minecraft.world.item.Equipable e ? e.m_40402_() : EquipmentSlot.MAINHAND; }
    public void m_21190_(InteractionHand h) { broadcastBreakEvent(h); }
    public void broadcastBreakEvent(InteractionHand h) { }
    public void m_21166_(EquipmentSlot s) { broadcastBreakEvent(s); }
    public void broadcastBreakEvent(EquipmentSlot s) { }
    public void m_7938_(Entity e, int n) { take(e, n); }
    public void take(Entity e, int n) { }

    public void m_6672_(InteractionHand h) { startUsingItem(h); }
    public void startUsingItem(InteractionHand h) {
        ItemStack s = getItemInHand(h);
        if (s.m_41619_() || isUsingItem()) return;
        int duration = net.minecraftforge.event.ForgeEventFactory.onItemUseStart(this, s, s.m_41779_());
        if (duration <= 0) return;
        f_20935_ = s; f_20936_ = duration; usedHand = h;
        setUsingFlags(true);
    }
    public boolean m_6117_() { return isUsingItem(); }
    public boolean isUsingItem() { return f_20935_ != null && !f_20935_.m_41619_(); }
    public ItemStack m_21211_() { return getUseItem(); }
    public ItemStack getUseItem() { return f_20935_ != null ? f_20935_ : ItemStack.f_41583_; }
    public int m_21212_() { return getUseItemRemainingTicks(); }
    public int getUseItemRemainingTicks() { return f_20936_; }
    public int m_21252_() { return getTicksUsingItem(); }
    public int getTicksUsingItem() { return isUsingItem() ? f_20935_.m_41779_() - f_20936_ : 0; }
    public InteractionHand m_7655_() { return getUsedItemHand(); }
    public InteractionHand getUsedItemHand() { return usedHand != null ? usedHand : InteractionHand.MAIN_HAND; }
    public void m_5810_() { stopUsingItem(); }
    public void stopUsingItem() { if (f_20935_ != null && !f_20935_.m_41619_()) f_20935_.onStopUsing(this, f_20936_); f_20935_ = null; f_20936_ = 0; setUsingFlags(false); }
    public void m_21253_() { releaseUsingItem(); }
    /** Letting go of the use: the item acts on the time left (a bow looses), then the use stops. */
    public void releaseUsingItem() {
        if (isUsingItem()) f_20935_.m_41720_().m_5551_(f_20935_, level(), this, f_20936_);
        stopUsingItem();
    }
    protected void m_21203_() { updateSwingTime(); }
    /**
     * A swing lasts a fixed 6 ticks; Minecraft shortens it with Haste and lengthens it with Mining
     * Fatigue.
     */
    protected void updateSwingTime() { if (f_20911_ && ++f_20913_ >= 6) { f_20913_ = 0; f_20911_ = false; } else if (!f_20911_) f_20913_ = 0; f_20921_ = f_20913_ / 6.0F; }
    public void m_6674_(InteractionHand h) { swing(h); }
    public void swing(InteractionHand h) { swing(h, false); }
    public void m_21011_(InteractionHand h, boolean b) { swing(h, b); }
    /**
     * Ignores the flag and sends no animation packet; Minecraft also restarts a swing past
     * halfway.
     */
    public void swing(InteractionHand h, boolean b) { if (!f_20911_) { f_20913_ = -1; f_20911_ = true; f_20912_ = h; } }
    public float m_21324_(float pt) { return getAttackAnim(pt); }
    public float getAttackAnim(float pt) { return f_20920_ + (f_20921_ - f_20920_) * pt; }

    public LivingEntity m_21188_() { return getLastHurtByMob(); }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public void m_6703_(LivingEntity e) { setLastHurtByMob(e); }
    public void setLastHurtByMob(LivingEntity e) { lastHurtByMob = e; lastHurtByMobTimestamp = f_19797_; }
    public void m_6598_(Player p) { setLastHurtByPlayer(p); }
    public void setLastHurtByPlayer(Player p) { f_20888_ = p; f_20889_ = f_19797_; }
    public int m_21213_() { return getLastHurtByMobTimestamp(); }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }
    public LivingEntity m_21214_() { return getLastHurtMob(); }
    public LivingEntity getLastHurtMob() { return lastHurtMob; }
    public void m_21335_(Entity e) { setLastHurtMob(e); }
    public void setLastHurtMob(Entity e) { lastHurtMob = e instanceof LivingEntity l ? l : null; lastHurtMobTimestamp = f_19797_; }
    public int m_21215_() { return lastHurtMobTimestamp; }
    public void m_6710_(LivingEntity e) { }
    public LivingEntity m_5448_() { return null; }
    public boolean m_7327_(Entity e) { setLastHurtMob(e); return false; }
    public void m_147240_(double s, double x, double z) { knockback(s, x, z); }
    /**
     * Does nothing; Minecraft pushes the entity away, less by its knockback resistance, after
     * Forge's knockback event.
     */
    public void knockback(double s, double x, double z) { }
    public int m_21232_() { return 0; }
    public int m_21216_() { return getNoActionTime(); }
    public int getNoActionTime() { return f_20891_; }
    public boolean m_21033_(EquipmentSlot s) { return hasItemInSlot(s); }
    public boolean hasItemInSlot(EquipmentSlot s) { return !getItemBySlot(s).m_41619_(); }

    public Brain<?> m_6274_() { return getBrain(); }
    public Brain<?> getBrain() { return f_20939_; }
    protected Brain.Provider<?> m_5490_() { return brainProvider(); }
    protected Brain.Provider<?> brainProvider() { return Brain.m_21923_(ImmutableList.of(), ImmutableList.of()); }
    protected Brain<?> m_8075_(Dynamic<?> d) { return makeBrain(d); }
    protected Brain<?> makeBrain(Dynamic<?> d) { return m_5490_().m_22073_(d); }

    public void m_8107_() { aiStep(); }
    /** The AI picks the input on the side that runs it (unless the entity cannot act), the input fades, a jump leaves the ground, then the entity glides or moves by that input. */
    public void aiStep() {
        if (isImmobile()) { f_20899_ = false; f_20900_ = 0.0F; f_20902_ = 0.0F; } else if (m_21515_()) m_6140_();
        // No 10-tick jump delay and no rising through water or lava, both of which Minecraft has.
        if (f_20899_ && m_20096_()) m_6135_();
        f_20900_ *= 0.98F; f_20902_ *= 0.98F;
        updateFallFlying();
        Vec3 input = new Vec3(f_20900_, f_20901_, f_20902_);
        if (isAlive() && m_6688_() instanceof Player rider) travelRidden(rider, input); else m_7023_(input);
    }
    /** A mount controlled by a player moves by the input it takes from its rider, at its ridden speed. */
    private void travelRidden(Player rider, Vec3 input) {
        Vec3 riddenInput = m_274312_(rider, input);
        m_274498_(rider, riddenInput);
        if (m_6109_()) { m_7910_(m_245547_(rider)); m_7023_(riddenInput); } else m_20256_(Vec3.f_82478_);
    }
    protected boolean isImmobile() { return isDeadOrDying(); }
    public boolean isPickable() { return !isRemoved(); }
    protected void m_6140_() { serverAiStep(); }
    protected void serverAiStep() { }
    public void tick() {
        if (net.minecraftforge.common.ForgeHooks.onLivingTick(this)) return;
        super.tick();
        updatingUsingItem();
        if (level() != null && !level().isClientSide) detectEquipmentUpdates();
        m_21203_(); m_21217_();
        // aiStep only while alive, and no body turning; Minecraft runs aiStep while dying too and
        // turns the body.
        if (isDeadOrDying()) m_6153_(); else m_8107_();
    }
    private final EnumMap<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);
    private final EnumMap<EquipmentSlot, com.google.common.collect.Multimap<Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier>> equipmentModifiers = new EnumMap<>(EquipmentSlot.class);
    /** For each slot whose stack differs from what the last tick saw: the old stack's attribute modifiers come off, the new one's go on, and the change is posted. */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack before = lastEquipment.getOrDefault(slot, ItemStack.f_41583_), now = getItemBySlot(slot);
            if (ItemStack.m_41728_(before, now)) continue;
            lastEquipment.put(slot, now.m_41777_());
            com.google.common.collect.Multimap<Attribute, net.minecraft.world.entity.ai.attributes.AttributeModifier> off = equipmentModifiers.remove(slot), on = now.m_41720_().getAttributeModifiers(slot, now);
            if (off != null) off.forEach((a, m) -> { AttributeInstance i = m_21051_(a); if (i != null) i.m_22120_(m.m_22209_()); });
            on.forEach((a, m) -> { AttributeInstance i = m_21051_(a); if (i != null) { i.m_22120_(m.m_22209_()); i.m_22118_(m); } });
            equipmentModifiers.put(slot, on);
            net.minecraftforge.event.ForgeEventFactory.onLivingEquipmentChange(this, slot, before, now);
        }
    }
    protected void updatingUsingItem() {
        if (!isUsingItem()) return;
        if (!ItemStack.m_41656_(getItemInHand(getUsedItemHand()), f_20935_)) { stopUsingItem(); return; }
        // While it is the same item, the use goes on with the stack now in the hand (on the client, the server's latest copy).
        f_20935_ = getItemInHand(getUsedItemHand());
        updateUsingItem(f_20935_);
    }
    /** One tick of use: the listeners may change the time left; the item ticks, and finishes when none is left (posted as a game event). */
    protected void updateUsingItem(ItemStack stack) {
        if (!stack.m_41619_()) f_20936_ = net.minecraftforge.event.ForgeEventFactory.onItemUseTick(this, stack, f_20936_);
        if (f_20936_ > 0) stack.m_41720_().m_5929_(level(), this, stack, f_20936_);
        // Finishes even items Minecraft finishes only on release (the crossbow), and plays no
        // eating or drinking effects.
        if (--f_20936_ <= 0 && !level().isClientSide) completeUsingItem();
    }
    protected void completeUsingItem() {
        if (!isUsingItem()) return;
        InteractionHand hand = getUsedItemHand();
        ItemStack result = f_20935_.m_41720_().m_5922_(f_20935_, level(), this);
        if (result != f_20935_) setItemInHand(hand, result);
        f_20935_ = null; f_20936_ = 0; setUsingFlags(false);
        m_146850_(net.minecraft.world.level.gameevent.GameEvent.f_223699_);
    }
    public void m_7023_(Vec3 v) { travel(v); }
    protected void m_274498_(Player p, Vec3 v) { tickRidden(p, v); }
    protected void tickRidden(Player p, Vec3 v) { }
    protected Vec3 m_274312_(Player p, Vec3 v) { return getRiddenInput(p, v); }
    protected Vec3 getRiddenInput(Player p, Vec3 v) { return v; }
    protected float m_245547_(Player p) { return getRiddenSpeed(p); }
    protected float getRiddenSpeed(Player p) { return getSpeed(); }
    private static final net.minecraft.world.entity.ai.attributes.AttributeModifier SLOW_FALLING = new net.minecraft.world.entity.ai.attributes.AttributeModifier("Slow falling acceleration reduction", -0.07, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION);
    /** Moves the entity by its input: swimming, in lava, gliding or walking/falling with gravity and friction. */
    public void travel(Vec3 input) {
        if (!m_6109_()) return;
        double y0 = 0.08;
        AttributeInstance gravity = m_21051_(net.minecraftforge.common.ForgeMod.ENTITY_GRAVITY.get());
        boolean isFalling = getDeltaMovement().f_82480_ <= 0.0;
        if (gravity != null) {
            // Slow falling lowers gravity while the entity moves down.
            if (isFalling && m_21023_(net.minecraft.world.effect.MobEffects.f_19591_)) {
                if (!gravity.m_22109_(SLOW_FALLING)) gravity.m_22118_(SLOW_FALLING);
            } else if (gravity.m_22109_(SLOW_FALLING)) {
                gravity.m_22130_(SLOW_FALLING);
            }
            y0 = gravity.m_22135_();
        }
        net.minecraft.world.level.material.FluidState fluidState = level().getFluidState(blockPosition());
        if (m_20069_() && !fluidState.m_76178_()) {
            double startY = m_20186_();
            // A fixed 0.02 swim speed and 0.8 drag; Minecraft also applies Depth Strider,
            // Dolphin's Grace, sprinting and Forge's swim-speed attribute.
            m_19920_(0.02F, input);
            m_6478_(MoverType.SELF, m_20184_());
            Vec3 v = m_20184_().scale(0.8);
            if (!m_20068_()) v = v.add(0.0, -y0 / 16.0, 0.0);
            m_20256_(v);
            // Against a wall with room above, the swimmer climbs out.
            if (f_19862_ && level().noCollision(this, getBoundingBox().move(v.f_82479_, v.f_82480_ + 0.6 - m_20186_() + startY, v.f_82481_))) setDeltaMovement(v.f_82479_, 0.3, v.f_82481_);
        } else if (m_20077_()) {
            double startY = m_20186_();
            m_19920_(0.02F, input);
            m_6478_(MoverType.SELF, m_20184_());
            Vec3 v = m_20184_().scale(0.5);
            if (!m_20068_()) v = v.add(0.0, -y0 / 4.0, 0.0);
            m_20256_(v);
            if (f_19862_ && level().noCollision(this, getBoundingBox().move(v.f_82479_, v.f_82480_ + 0.6 - m_20186_() + startY, v.f_82481_))) setDeltaMovement(v.f_82479_, 0.3, v.f_82481_);
        } else if (isFallFlying()) {
            checkSlowFallDistance();
            // A level glide falls at a quarter of gravity, a dive at full gravity.
            Vec3 look = m_20154_();
            double lift = Math.sqrt(look.f_82479_ * look.f_82479_ + look.f_82481_ * look.f_82481_);
            Vec3 v = m_20184_().add(0.0, y0 * (-1.0 + lift * 0.75), 0.0);
            setDeltaMovement(v.f_82479_ * 0.99, v.f_82480_ * 0.98, v.f_82481_ * 0.99);
            m_6478_(MoverType.SELF, m_20184_());
        } else {
            BlockPos below = BlockPos.m_274561_(m_20185_(), getBoundingBox().minY - 0.5000001, m_20189_());
            float blockFriction = level().getBlockState(below).getFriction(level(), below, this);
            float friction = m_20096_() ? blockFriction * 0.91F : 0.91F;
            Vec3 v = m_21074_(input, blockFriction);
            double vy = v.f_82480_;
            // Levitation lifts nothing here; Minecraft raises the entity toward 0.05 per effect
            // level.
            if (!m_20068_()) vy -= y0;
            setDeltaMovement(v.f_82479_ * friction, vy * 0.98, v.f_82481_ * friction);
        }
        m_267651_(false);
    }
    public Vec3 m_21074_(Vec3 input, float friction) { return handleRelativeFrictionAndCalculateMovement(input, friction); }
    /** Applies the input at the speed the ground's friction allows, moves, and climbs at 0.2 on a climbable wall. */
    public Vec3 handleRelativeFrictionAndCalculateMovement(Vec3 input, float friction) {
        m_19920_(m_21330_(friction), input);
        m_20256_(m_21297_(m_20184_()));
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 v = m_20184_();
        if ((f_19862_ || f_20899_) && m_6147_()) v = new Vec3(v.f_82479_, 0.2, v.f_82481_);
        return v;
    }
    private float m_21330_(float friction) { return getFrictionInfluencedSpeed(friction); }
    private float getFrictionInfluencedSpeed(float friction) { return m_20096_() ? m_6113_() * (0.21600002F / (friction * friction * friction)) : 0.02F; }
    private Vec3 m_21297_(Vec3 v) { return handleOnClimbable(v); }
    /** On a climbable block the entity slides down at most 0.15 a tick, and not at all while sneaking. */
    private Vec3 handleOnClimbable(Vec3 v) {
        if (!m_6147_()) return v;
        m_183634_();
        double y = Math.max(v.f_82480_, -0.15);
        // Any sneaking entity holds its place, even on scaffolding; Minecraft allows this only to
        // players, and not on scaffolding.
        if (y < 0.0 && m_5791_()) y = 0.0;
        return new Vec3(Math.max(-0.15, Math.min(0.15, v.f_82479_)), y, Math.max(-0.15, Math.min(0.15, v.f_82481_)));
    }
    public void m_267651_(boolean includeHeight) { calculateEntityAnimation(includeHeight); }
    public void calculateEntityAnimation(boolean includeHeight) {
        double dx = m_20185_() - f_19854_, dy = includeHeight ? m_20186_() - f_19855_ : 0.0, dz = m_20189_() - f_19856_;
        updateWalkAnimation((float) Math.sqrt(dx * dx + dy * dy + dz * dz));
    }
    protected void updateWalkAnimation(float distance) { f_267362_.update(Math.min(distance * 4.0F, 1.0F), 0.4F); }
    protected float getBlockSpeedFactor() {
        // Soul speed boots lift the slowdown of soul blocks.
        boolean soulSpeed = false;
        for (net.minecraft.nbt.Tag t : getItemBySlot(EquipmentSlot.FEET).m_41785_()) soulSpeed |= t instanceof CompoundTag c && "minecraft:soul_speed".equals(c.m_128461_("id"));
        return soulSpeed && level().getBlockState(BlockPos.m_274561_(m_20185_(), getBoundingBox().minY - 0.5000001, m_20189_())).m_204336_(SOUL_SPEED_BLOCKS) ? 1.0F : super.getBlockSpeedFactor();
    }
    private static final net.minecraft.tags.TagKey<net.minecraft.world.level.block.Block> SOUL_SPEED_BLOCKS = net.minecraft.tags.TagKey.create(net.minecraft.core.registries.Registries.BLOCK, new net.minecraft.resources.ResourceLocation("soul_speed_blocks"));
    public void baseTick() {
        super.baseTick();
        // f_20916_ (saved as HurtTime) is not counted down and the previous attack value f_20920_
        // is not refreshed; Minecraft's baseTick does both.
        f_20884_ = f_20883_; f_20886_ = f_20885_;
        // An entity stuck inside a block suffocates.
        if (isAlive() && isInWall()) m_6469_(m_269291_().m_269515_(), 1.0F);
        // Air runs out while the eyes are under water (unless the entity breathes there) and comes back four a tick otherwise.
        if (isAlive() && level() != null && !level().isClientSide) {
            int air = getAirSupply();
            // Water Breathing and Conduit Power do not count here as they do in Minecraft.
            boolean canBreathe = !m_204029_(net.minecraft.tags.FluidTags.WATER) || m_6040_();
            net.minecraftforge.common.ForgeHooks.onLivingBreathe(this, canBreathe, air - m_7305_(air), m_7302_(air) - air);
        }
    }
    /** Forge offers the equipment (hands, then armour) as an item handler when no attached capability answers. */
    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) {
        net.minecraftforge.common.util.LazyOptional<T> attached = super.getCapability(cap, side);
        // All six slots whatever the side, and only after attached capabilities; Forge's entity
        // answers first, by side: hands, armour, or all for none.
        if (attached.isPresent() || cap != net.minecraftforge.common.capabilities.ForgeCapabilities.ITEM_HANDLER || !isAlive()) return attached;
        return net.minecraftforge.common.util.LazyOptional.of(() -> (net.minecraftforge.items.IItemHandler) new EquipmentHandler()).cast();
    }
    private final class EquipmentHandler implements net.minecraftforge.items.IItemHandlerModifiable {
        private final EquipmentSlot[] slots = {EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND, EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD};
        public int getSlots() { return slots.length; }
        public ItemStack getStackInSlot(int i) { return getItemBySlot(slots[i]); }
        public void setStackInSlot(int i, ItemStack s) { setItemSlot(slots[i], s); }
        public ItemStack insertItem(int i, ItemStack s, boolean simulate) {
            // Fills only an empty slot with the whole stack; Forge's wrappers also top up a
            // matching stack to the slot limit.
            if (s.m_41619_() || !getStackInSlot(i).m_41619_()) return s;
            if (!simulate) setStackInSlot(i, s.m_41777_());
            return ItemStack.f_41583_;
        }
        public ItemStack extractItem(int i, int amount, boolean simulate) {
            ItemStack cur = getStackInSlot(i);
            if (amount <= 0 || cur.m_41619_()) return ItemStack.f_41583_;
            if (simulate) return cur.m_255036_(Math.min(amount, cur.m_41613_()));
            // Splits the stack in place, so onEquipItem never hears of it; Forge's wrapper writes
            // the remainder back through setItemSlot.
            return cur.m_41620_(amount);
        }
    }
    protected void m_6135_() { jumpFromGround(); }
    protected void jumpFromGround() {
        Vec3 v = getDeltaMovement();
        setDeltaMovement(v.f_82479_, m_6118_(), v.f_82481_);
        net.minecraftforge.common.ForgeHooks.onLivingJump(this);
    }
    protected float m_6118_() { return getJumpPower(); }
    /**
     * Fixed; Minecraft scales it by the block's jump factor, as on honey, and adds 0.1 per Jump
     * Boost level.
     */
    protected float getJumpPower() { return 0.42F; }
    public void m_6862_(boolean b) { setJumping(b); }
    public void setJumping(boolean b) { f_20899_ = b; }
    public boolean m_6147_() { return onClimbable(); }
    /**
     * Always false; Minecraft reports true on ladders, vines and other climbable blocks.
     */
    public boolean onClimbable() { return false; }
    public boolean m_6072_() { return canChangeDimensions(); }
    protected int m_7302_(int air) { return increaseAirSupply(air); }
    protected int increaseAirSupply(int air) { return Math.min(air + 4, getMaxAirSupply()); }
    public int getMaxAirSupply() { return 300; }
    protected int m_7305_(int air) { return air - 1; }
    public boolean m_6109_() { return isControlledByLocalInstance(); }
    public boolean isControlledByLocalInstance() { return isEffectiveAi(); }
    public boolean m_21515_() { return isEffectiveAi(); }
    /** The server side runs the entity's own logic. */
    public boolean isEffectiveAi() { return level() != null && !level().isClientSide; }
    public boolean m_5791_() { return isSuppressingSlidingDownLadder(); }
    public boolean isSuppressingSlidingDownLadder() { return isShiftKeyDown(); }
    protected void m_7840_(double y, boolean og, BlockState s, BlockPos p) { super.m_7840_(y, og, s, p); }
    /** The fall listeners may change the distance and multiplier; every block past three hurts by the multiplier. */
    public boolean causeFallDamage(float distance, float multiplier, DamageSource s) {
        float[] fall = net.minecraftforge.common.ForgeHooks.onLivingFall(this, distance, multiplier);
        if (fall == null) return false;
        // A 5.5-block fall at multiplier 1 gives ceil(2.5) = 3. Minecraft also takes one block off
        // per Jump Boost level, spares fall-immune types and plays the fall sound.
        int damage = (int) Math.ceil((fall[0] - 3.0F) * fall[1]);
        if (damage <= 0) return false;
        m_6469_(s, damage);
        return true;
    }
    protected LivingEntity.Fallsounds m_196493_() { return getFallSounds(); }
    /**
     * Both null; Minecraft gives the generic small and big fall sounds.
     */
    public LivingEntity.Fallsounds getFallSounds() { return new Fallsounds(null, null); }
    public float getYHeadRot() { return f_20885_; }
    public void setYHeadRot(float r) { f_20885_ = r; }
    public void m_5618_(float r) { f_20883_ = r; }
    public void setYBodyRot(float r) { f_20883_ = r; }
    public float m_213816_() { return f_20883_; }
    public float m_274421_() { return super.m_274421_(); }
    public void m_21229_() { }

    protected SoundEvent m_7975_(DamageSource s) { return getHurtSound(s); }
    /**
     * Null, as are the death and eating sounds; Minecraft supplies a sound for each.
     */
    protected SoundEvent getHurtSound(DamageSource s) { return null; }
    protected SoundEvent m_5592_() { return getDeathSound(); }
    protected SoundEvent getDeathSound() { return null; }
    public SoundEvent m_7866_(ItemStack s) { return getEatingSound(s); }
    public SoundEvent getEatingSound(ItemStack s) { return null; }
    public ItemStack m_5584_(Level l, ItemStack s) { return eat(l, s); }
    /** Eating uses up one of the stack, unless a player in creative mode eats. */
    public ItemStack eat(Level l, ItemStack s) {
        if (s.m_41720_().m_41472_() && !(this instanceof Player p && p.m_150110_().f_35937_)) s.m_41774_(1);
        return s;
    }

    protected void m_7380_(CompoundTag t) { addAdditionalSaveData(t); }
    /**
     * Only health and the two timers; Minecraft also saves absorption, attributes, effects, the
     * brain and the sleeping position.
     */
    protected void addAdditionalSaveData(CompoundTag t) { t.m_128350_("Health", health); t.m_128376_("HurtTime", (short) f_20916_); t.m_128376_("DeathTime", (short) f_20919_); }
    protected void m_7378_(CompoundTag t) { readAdditionalSaveData(t); }
    protected void readAdditionalSaveData(CompoundTag t) { if (t.m_128425_("Health", 99)) setHealth(t.m_128457_("Health")); f_20916_ = t.m_128448_("HurtTime"); f_20919_ = t.m_128448_("DeathTime"); }

    public record Fallsounds(SoundEvent f_196630_, SoundEvent f_196631_) {
        public SoundEvent small() { return f_196630_; }
        public SoundEvent big() { return f_196631_; }
    }
}
