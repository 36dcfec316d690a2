/*
 * A hostile mob that can be promoted to a boss-like shardbearer state: setShardbearer raises an
 * attribute through a fixed modifier and creates a blue boss bar, and spawning then gives it a
 * random shardblade, a matching shardplate set and, usually, one shared armor trim. The flag is
 * rolled only for spawn-egg spawns, is written on save and, when read back, re-runs
 * setShardbearer, which rebuilds the boss bar because the bar itself is never saved. Recurring
 * overrides feed the boss bar progress and call the shard storage and stormlight helpers. The item
 * comparison favors shardplate, the grandbow and higher-damage two-handed weapons, and both ranged
 * attack paths end in shootArrow. The entity's own ShardStorage is saved with it and exposed as a
 * Forge capability until its capabilities are invalidated.
 */
package us.garlevia.stormward.entity.shardbearer;

import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.armortrim.ArmorTrim;
import net.minecraft.world.item.armortrim.TrimMaterial;
import net.minecraft.world.item.armortrim.TrimMaterials;
import net.minecraft.world.item.armortrim.TrimPattern;
import net.minecraft.world.item.armortrim.TrimPatterns;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.shardstorage.ShardStorage;
import us.garlevia.stormward.capability.shardstorage.ShardStorageHelper;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.item.armortrim.StormwardTrimMaterials;
import us.garlevia.stormward.item.weapon.GrandbowItem;
import us.garlevia.stormward.item.weapon.ShardbladeItem;
import us.garlevia.stormward.item.weapon.StormlightStorageWeaponItem;
import us.garlevia.stormward.item.weapon.TwoHandedWeaponItem;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class Shardbearer extends Antagonist implements RangedAttackMob {
    private final static UUID MAX_HEALTH_MODIFIER_UUID = UUID.fromString("2a7f6089-854e-4c9e-a866-aae54062c413");
    /**
     * MULTIPLY_BASE adds base times amount, so a base value of 20 becomes 20 + 20 × 2 = 60. The
     * fixed UUID is what lets the hasModifier-style check in setShardbearer recognize an earlier
     * application of it.
     */
    private static final AttributeModifier MAX_HEALTH_MODIFIER = new AttributeModifier(MAX_HEALTH_MODIFIER_UUID,
            "Shardbearer modifier", 2.0, AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * Fallback horizontal reach, also registered as the base ENTITY_REACH value in
     * createShardbearerAttributes.
     */
    private static final double DEFAULT_ATTACK_REACH = 0.83;
    private static final float SHARD_DROP_CHANCE = 1.0F;
    /**
     * Owned by this entity. Its contents are serialized on every save, whether or not the
     * shardbearer flag is set.
     */
    private final ShardStorage shards = new ShardStorage();
    /**
     * Hands out the same shards instance to capability callers. invalidateCaps invalidates it.
     */
    private final LazyOptional<ShardStorage> optional = LazyOptional.of(() -> this.shards);
    /**
     * Stays null until setShardbearer runs, which is why every use checks for null as well as the
     * flag.
     */
    private ServerBossEvent bossEvent;
    private boolean shardbearer;

    protected Shardbearer(EntityType<? extends Shardbearer> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Extends the Antagonist attributes with ENTITY_REACH at 0.83, so the lookup in the
     * bounding-box method normally finds it, and adds the jump-height attribute with its default
     * value.
     */
    public static AttributeSupplier.Builder createShardbearerAttributes() {
        return createAntagonistAttributes()
                .m_22268_(ForgeMod.ENTITY_REACH.get(), DEFAULT_ATTACK_REACH)
                .m_22266_(StormwardAttributes.JUMP_HEIGHT_ADDITION.get());
    }

    /**
     * Can run more than once, because the load path calls it too. Each call replaces the boss
     * event with a new one titled from m_5446_ plus a space and the translated
     * "entity.stormward.shardbearer".
     */
    public void setShardbearer() {
        this.shardbearer = true;
        this.m_21530_();
        this.bossEvent = new ServerBossEvent(this.m_5446_()
                .m_6881_()
                .m_130946_(" ")
                .m_7220_(Component.m_237115_("entity.stormward.shardbearer")),
                BossEvent.BossBarColor.BLUE,
                BossEvent.BossBarOverlay.PROGRESS);
        AttributeInstance maxHealth = this.m_21051_(Attributes.f_22276_);
        // Only applies the modifier when it is absent, so a second call (for example after
        // super.m_7378_ has restored attributes) does not stack it. m_21153_ is then called with
        // m_21233_ only on that first application.
        if (maxHealth != null && !maxHealth.m_22109_(MAX_HEALTH_MODIFIER)) {
            maxHealth.m_22125_(MAX_HEALTH_MODIFIER);
            this.m_21153_(this.m_21233_());
        }
        this.f_21364_ = 20;
    }

    public boolean isShardbearer() {
        return this.shardbearer;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // The progress is the ratio m_21223_ / m_21233_, pushed to the bar on each call while the
        // shardbearer state and its bar exist.
        if (isShardbearer() && this.bossEvent != null) {
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        }

        // Runs for every instance, not only shardbearers, since any of them can hold shards.
        ShardStorageHelper.tickShardStorage(this);
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The key is written only when true. Load acts on the key being reported by m_128441_, so
        // an absent key leaves the mob ordinary.
        if (isShardbearer()) {
            pCompound.m_128379_("Shardbearer", true);
        }
        // Stored under the path of SHARD_STORAGE_KEY, the same key the load path reads back.
        pCompound.m_128365_(StormwardCapabilities.SHARD_STORAGE_KEY.m_135815_(), this.shards.serializeNBT());
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        if (pCompound.m_128441_("Shardbearer")) {
            // Done after super.m_7378_ so the modifier check in setShardbearer sees whatever that
            // super call restored.
            this.setShardbearer();
        }
        this.shards.deserializeNBT(pCompound.m_128469_(StormwardCapabilities.SHARD_STORAGE_KEY.m_135815_()));
    }

    @Override
    public void m_6457_(@NotNull ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        // Players are passed to the boss event only when the shardbearer state and its bar exist.
        // The removal override below mirrors this check.
        if (isShardbearer() && this.bossEvent != null) {
            this.bossEvent.m_6543_(pPlayer);
        }
    }

    @Override
    public void m_6452_(@NotNull ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        if (isShardbearer() && this.bossEvent != null) {
            this.bossEvent.m_6539_(pPlayer);
        }
    }

    @NotNull
    protected AABB m_292684_() {
        final AABB box;

        final Entity entity = this.m_20202_();
        if (entity != null) {
            final AABB vehicleBox = entity.m_20191_();
            final AABB ownBox = this.m_20191_();
            box = new AABB(
                    Math.min(ownBox.f_82288_, vehicleBox.f_82288_),
                    ownBox.f_82289_,
                    Math.min(ownBox.f_82290_, vehicleBox.f_82290_),
                    Math.max(ownBox.f_82291_, vehicleBox.f_82291_),
                    ownBox.f_82292_,
                    Math.max(ownBox.f_82293_, vehicleBox.f_82293_));
        } else {
            box = this.m_20191_();
        }

        double reach = DEFAULT_ATTACK_REACH;
        // Falls back to DEFAULT_ATTACK_REACH when the attribute map lacks ENTITY_REACH, for
        // example on a subtype built from other attributes.
        if (this.m_21204_().m_22171_(ForgeMod.ENTITY_REACH.get())) {
            reach = this.m_21133_(ForgeMod.ENTITY_REACH.get());
        }

        return box.m_82377_(reach, 0.0, reach);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Called after super so the stormlight update sees the state left by the base tick.
        StormlightStorageHelper.updateEntityStormlight(this);
    }

    @Override
    protected void m_6472_(@NotNull DamageSource pDamageSource, float pDamageAmount) {
        super.m_6472_(pDamageSource, pDamageAmount);
        // Shardplate takes the same source and amount after the base handling has run.
        ShardplateItem.hurtShardplate(this, pDamageSource, pDamageAmount);
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        ItemStack stack = this.m_21205_();
        // Only stormlight-storage weapons lose one durability per m_7327_ call, before super runs,
        // and a break is reported for the main hand.
        if (stack.m_41720_() instanceof StormlightStorageWeaponItem) {
            stack.m_41622_(1, this, shardbearer -> shardbearer.m_21166_(EquipmentSlot.MAINHAND));
        }
        return super.m_7327_(pEntity);
    }

    @Override
    protected boolean m_7808_(@NotNull ItemStack pCandidate, @NotNull ItemStack pExisting) {
        if (pCandidate.m_41720_() instanceof ShardplateItem) {
            if (EnchantmentHelper.m_44920_(pExisting) || StormlightStorageHelper.isDun(pCandidate)) {
                return false;
            } else {
                return !(pExisting.m_41720_() instanceof ShardplateItem);
            }
        }
        // Keeps ordinary armor from replacing shardplate.
        if (pCandidate.m_41720_() instanceof ArmorItem && pExisting.m_41720_() instanceof ShardplateItem) {
            return false;
        }
        //the grandbow wins over everything except shardblades
        if (this.m_5886_(StormwardItems.GRANDBOW.get())) {
            if (pCandidate.m_150930_((Item) StormwardItems.GRANDBOW.get())) {
                return !StormlightStorageHelper.isDun(pCandidate) && !(pExisting.m_41720_() instanceof ShardbladeItem);
            }
            if (pExisting.m_150930_((Item) StormwardItems.GRANDBOW.get())) {
                return pCandidate.m_41720_() instanceof ShardbladeItem;
            }
        }
        //when a two handed weapon is involved, compare by damage
        if (pExisting.m_41720_() instanceof TwoHandedWeaponItem || pCandidate.m_41720_() instanceof TwoHandedWeaponItem) {
            float existingDamage = this.getItemDamage(pExisting);
            float candidateDamage = this.getItemDamage(pCandidate);
            if (existingDamage != candidateDamage) {
                return candidateDamage > existingDamage;
            } else {
                return this.m_21477_(pCandidate, pExisting);
            }
        }
        return super.m_7808_(pCandidate, pExisting);
    }

    /**
     * Swords report m_43299_ and two-handed weapons report getDamage. Any other item counts as 0,
     * so a two-handed weapon beats a non-weapon whenever its damage is positive.
     */
    private float getItemDamage(ItemStack stack) {
        if (stack.m_41720_() instanceof SwordItem sword) {
            return sword.m_43299_();
        }
        if (stack.m_41720_() instanceof TwoHandedWeaponItem twoHandedWeapon) {
            return (float) twoHandedWeapon.getDamage();
        }
        return 0.0f;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel,
                                  @NotNull DifficultyInstance pDifficulty,
                                  @NotNull MobSpawnType pReason,
                                  @Nullable SpawnGroupData pSpawnData,
                                  @Nullable CompoundTag pDataTag) {
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // 10% chance to become shardbearer on manual spawn
        if (pReason == MobSpawnType.SPAWN_EGG && this.f_19796_.m_188503_(10) == 0) {
            this.setShardbearer();
        }

        // EVENT spawns skip equipment entirely and leave it to whatever caused the event.
        if (pReason != MobSpawnType.EVENT) {
            this.populateDefaultEquipment(pDifficulty);
        }

        this.m_213946_(this.f_19796_, pDifficulty);
        // Set on every spawn path, including EVENT.
        this.m_21553_(true);

        return pSpawnData;
    }

    /**
     * The branch picks the shard kit for shardbearers and the base m_213945_ equipment otherwise.
     */
    public final void populateDefaultEquipment(@NotNull DifficultyInstance pDifficulty) {
        if (this.isShardbearer()) {
            this.populateShardbearerEquipmentSlots(this.f_19796_, pDifficulty);
        } else {
            this.m_213945_(this.f_19796_, pDifficulty);
        }
    }

    protected void populateShardbearerEquipmentSlots(@NotNull RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {
        // The blade and the plate each take an independent roll in 0..8. Roll 0 falls to the
        // default arms, so each of the nine items is equally likely.
        this.populateShardbearerEquipmentSlot(EquipmentSlot.MAINHAND, new ItemStack(getShardblade(pRandom.m_188503_(9))));
        // One roll is shared by all plate pieces, so a set always matches; roll 3, for instance,
        // gives windspren helmet, chestplate, leggings and boots.
        int shardplateVariant = pRandom.m_188503_(9);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            if (slot.m_254934_()) {
                this.populateShardbearerEquipmentSlot(slot, new ItemStack(getShardplateForSlot(slot, shardplateVariant)));
            }
        }

        // Trimming runs last because it only touches non-empty stacks in the slots that pass
        // m_254934_.
        trimArmorForEntity(this);
    }

    /**
     * Roll 0 of five gives no pattern, so one entity in five stays untrimmed. The material is
     * drawn only when a pattern was chosen, and one pattern and material pair is applied to every
     * filled slot that passes m_254934_.
     */
    public static void trimArmorForEntity(LivingEntity pEntity) {
        ResourceKey<TrimPattern> pTrimPattern = getRandomTrimPattern(pEntity.m_217043_());
        if (pTrimPattern != null) {
            ResourceKey<TrimMaterial> pTrimMaterial = getRandomTrimMaterial(pEntity.m_217043_());
            RegistryAccess registryAccess = pEntity.m_9236_().m_9598_();
            Registry<TrimPattern> trimRegistry = registryAccess.m_175515_(Registries.f_266063_);
            Registry<TrimMaterial> trimMaterialRegistry = registryAccess.m_175515_(Registries.f_266076_);

            for (EquipmentSlot equipmentslot : EquipmentSlot.values()) {
                if (equipmentslot.m_254934_()) {
                    ItemStack itemstack = pEntity.m_6844_(equipmentslot);
                    if (!itemstack.m_41619_()) {
                        // The ResourceKeys are resolved to holders through the level's registries,
                        // so these keys must be registered in the loaded world.
                        ArmorTrim armortrim = new ArmorTrim(
                                trimMaterialRegistry.m_263177_(trimMaterialRegistry.m_123013_(pTrimMaterial)),
                                trimRegistry.m_263177_(trimRegistry.m_123013_(pTrimPattern)));
                        ArmorTrim.m_266570_(registryAccess, itemstack, armortrim);
                    }
                }
            }
        }
    }

    protected void populateShardbearerEquipmentSlot(EquipmentSlot slot, ItemStack stack) {
        // Filled before being equipped, and with drop chance 1.0F these pieces always drop in the
        // charged state they hold at death.
        StormlightStorageHelper.setFull(stack);
        this.m_8061_(slot, stack);
        this.m_21409_(slot, SHARD_DROP_CHANCE);
    }

    /**
     * Values outside 1..8, including the 0 that nextInt(9) produces, give the mistspren blade.
     */
    protected static Item getShardblade(int pChance) {
        return switch (pChance) {
            case 1 -> StormwardItems.CULTIVATIONSPREN_SHARDBLADE.get();
            case 2 -> StormwardItems.INKSPREN_SHARDBLADE.get();
            case 3 -> StormwardItems.HONORSPREN_SHARDBLADE.get();
            case 4 -> StormwardItems.LIGHTSPREN_SHARDBLADE.get();
            case 5 -> StormwardItems.ASHSPREN_SHARDBLADE.get();
            case 6 -> StormwardItems.CRYPTIC_SHARDBLADE.get();
            case 7 -> StormwardItems.PEAKSPREN_SHARDBLADE.get();
            case 8 -> StormwardItems.HIGHSPREN_SHARDBLADE.get();
            default -> StormwardItems.MISTSPREN_SHARDBLADE.get();
        };
    }

    protected static Item getShardplateForSlot(EquipmentSlot pSlot, int pChance) {
        return switch (pSlot) {
            // Slots other than the four armor cases fall back to a shardblade for the same roll.
            default -> getShardblade(pChance);
            case HEAD -> switch (pChance) {
                case 1 -> StormwardItems.LIFESPREN_SHARDPLATE_HELMET.get();
                case 2 -> StormwardItems.LOGICSPREN_SHARDPLATE_HELMET.get();
                case 3 -> StormwardItems.WINDSPREN_SHARDPLATE_HELMET.get();
                case 4 -> StormwardItems.PASSIONSPREN_SHARDPLATE_HELMET.get();
                case 5 -> StormwardItems.FLAMESPREN_SHARDPLATE_HELMET.get();
                case 6 -> StormwardItems.CREATIONSPREN_SHARDPLATE_HELMET.get();
                case 7 -> StormwardItems.ROCKSPREN_SHARDPLATE_HELMET.get();
                case 8 -> StormwardItems.GRAVITATIONSPREN_SHARDPLATE_HELMET.get();
                default -> StormwardItems.RAINSPREN_SHARDPLATE_HELMET.get();
            };
            case CHEST -> switch (pChance) {
                case 1 -> StormwardItems.LIFESPREN_SHARDPLATE_CHESTPLATE.get();
                case 2 -> StormwardItems.LOGICSPREN_SHARDPLATE_CHESTPLATE.get();
                case 3 -> StormwardItems.WINDSPREN_SHARDPLATE_CHESTPLATE.get();
                case 4 -> StormwardItems.PASSIONSPREN_SHARDPLATE_CHESTPLATE.get();
                case 5 -> StormwardItems.FLAMESPREN_SHARDPLATE_CHESTPLATE.get();
                case 6 -> StormwardItems.CREATIONSPREN_SHARDPLATE_CHESTPLATE.get();
                case 7 -> StormwardItems.ROCKSPREN_SHARDPLATE_CHESTPLATE.get();
                case 8 -> StormwardItems.GRAVITATIONSPREN_SHARDPLATE_CHESTPLATE.get();
                default -> StormwardItems.RAINSPREN_SHARDPLATE_CHESTPLATE.get();
            };
            case LEGS -> switch (pChance) {
                case 1 -> StormwardItems.LIFESPREN_SHARDPLATE_LEGGINGS.get();
                case 2 -> StormwardItems.LOGICSPREN_SHARDPLATE_LEGGINGS.get();
                case 3 -> StormwardItems.WINDSPREN_SHARDPLATE_LEGGINGS.get();
                case 4 -> StormwardItems.PASSIONSPREN_SHARDPLATE_LEGGINGS.get();
                case 5 -> StormwardItems.FLAMESPREN_SHARDPLATE_LEGGINGS.get();
                case 6 -> StormwardItems.CREATIONSPREN_SHARDPLATE_LEGGINGS.get();
                case 7 -> StormwardItems.ROCKSPREN_SHARDPLATE_LEGGINGS.get();
                case 8 -> StormwardItems.GRAVITATIONSPREN_SHARDPLATE_LEGGINGS.get();
                default -> StormwardItems.RAINSPREN_SHARDPLATE_LEGGINGS.get();
            };
            case FEET -> switch (pChance) {
                case 1 -> StormwardItems.LIFESPREN_SHARDPLATE_BOOTS.get();
                case 2 -> StormwardItems.LOGICSPREN_SHARDPLATE_BOOTS.get();
                case 3 -> StormwardItems.WINDSPREN_SHARDPLATE_BOOTS.get();
                case 4 -> StormwardItems.PASSIONSPREN_SHARDPLATE_BOOTS.get();
                case 5 -> StormwardItems.FLAMESPREN_SHARDPLATE_BOOTS.get();
                case 6 -> StormwardItems.CREATIONSPREN_SHARDPLATE_BOOTS.get();
                case 7 -> StormwardItems.ROCKSPREN_SHARDPLATE_BOOTS.get();
                case 8 -> StormwardItems.GRAVITATIONSPREN_SHARDPLATE_BOOTS.get();
                default -> StormwardItems.RAINSPREN_SHARDPLATE_BOOTS.get();
            };
        };
    }

    protected static ResourceKey<TrimPattern> getRandomTrimPattern(RandomSource pRandom) {
        return switch (pRandom.m_188503_(5)) {
            case 0 -> null;
            case 1 -> TrimPatterns.f_265901_;
            case 2 -> TrimPatterns.f_276604_;
            case 3 -> TrimPatterns.f_276435_;
            case 4 -> TrimPatterns.f_276615_;
            default -> null;
        };
    }

    @NotNull
    protected static ResourceKey<TrimMaterial> getRandomTrimMaterial(RandomSource pRandom) {
        // Rolls 0..5 pick Stormward gemstone materials, 6..12 pick vanilla materials, and 13 hits
        // the default, for fourteen equally likely results.
        return switch (pRandom.m_188503_(14)) {
            case 0 -> StormwardTrimMaterials.SMOKESTONE;
            case 1 -> StormwardTrimMaterials.TOPAZ;
            case 2 -> StormwardTrimMaterials.GARNET;
            case 3 -> StormwardTrimMaterials.RUBY;
            case 4 -> StormwardTrimMaterials.SAPPHIRE;
            case 5 -> StormwardTrimMaterials.ZIRCON;
            case 6 -> TrimMaterials.f_266000_;
            case 7 -> TrimMaterials.f_265870_;
            case 8 -> TrimMaterials.f_265969_;
            case 9 -> TrimMaterials.f_265937_;
            case 10 -> TrimMaterials.f_266071_;
            case 11 -> TrimMaterials.f_266027_;
            case 12 -> TrimMaterials.f_265981_;
            default -> TrimMaterials.f_265872_;
        };
    }

    /**
     * Only the grandbow is accepted here, which is what makes the grandbow rules in m_7808_ apply.
     */
    public boolean m_5886_(ProjectileWeaponItem pProjectileWeapon) {
        return pProjectileWeapon.equals(StormwardItems.GRANDBOW.get());
    }

    @Override
    public void m_6504_(@NotNull LivingEntity pTarget, float pVelocity) {
        // The grandbow branch shoots at velocity 3.9 with a 0.1 lift factor and its own sound,
        // then costs the bow one durability. Otherwise the path uses velocity 1.6 and a 0.2 lift
        // factor, as with a normal bow.
        if (this.m_21055_((Item) StormwardItems.GRANDBOW.get())) {
            ItemStack bowStack = m_21120_(ProjectileUtil.getWeaponHoldingHand(this, item -> item == StormwardItems.GRANDBOW.get()));
            ItemStack arrowStack = m_6298_(bowStack);
            AbstractArrow arrow = ProjectileUtil.m_37300_(this, arrowStack, pVelocity);
            GrandbowItem.setShotFromGrandbow(arrow, 1.0F);
            shootArrow(pTarget, arrow, 3.9F, 0.1, StormwardSoundEvents.GRANDBOW.get());
            bowStack.m_41622_(1, this, shardbearer -> shardbearer.m_21166_(EquipmentSlot.MAINHAND));
        } else {
            ItemStack stack = m_6298_(m_21120_(ProjectileUtil.getWeaponHoldingHand(this, item -> item instanceof BowItem)));
            AbstractArrow arrow = ProjectileUtil.m_37300_(this, stack, pVelocity);
            if (m_21205_().m_41720_() instanceof BowItem) {
                // customArrow is applied only when the main-hand item is a BowItem, even if the
                // bow was found in the other hand.
                arrow = ((BowItem)m_21205_().m_41720_()).customArrow(arrow);
            }
            shootArrow(pTarget, arrow, 1.6F, 0.2, SoundEvents.f_11687_);
        }
    }

    private void shootArrow(LivingEntity pTarget, AbstractArrow pArrow, float pVelocity, double pCompensation, SoundEvent pSound) {
        double dX = pTarget.m_20185_() - this.m_20185_();
        // Aims at the target's m_20227_ height at one third, measured from the arrow's own y
        // rather than from this entity's.
        double dY = pTarget.m_20227_(0.3333333333333333) - pArrow.m_20186_();
        double dZ = pTarget.m_20189_() - this.m_20189_();
        // Horizontal distance scales the upward lift. For dX 12 and dZ 5 the distance is 13, so a
        // 0.2 factor adds 2.6 to dY.
        double distance = Math.sqrt(dX * dX + dZ * dZ);
        // The last argument is 14 minus four times m_19028_; a value of 2, for instance, gives 6.
        pArrow.m_6686_(dX, dY + distance * pCompensation, dZ, pVelocity, (float)(14 - this.m_9236_().m_46791_().m_19028_() * 4));
        // The pitch is 1 / (m_188501_() × 0.4 + 0.8), randomized for each shot.
        this.m_5496_(pSound, 1.0F, 1.0F / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        this.m_9236_().m_7967_(pArrow);
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only SHARD_STORAGE is answered here; every other capability goes to super.
        if (cap == StormwardCapabilities.SHARD_STORAGE) {
            return this.optional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Callers holding the LazyOptional see it as invalid from here on.
        this.optional.invalidate();
    }
}
