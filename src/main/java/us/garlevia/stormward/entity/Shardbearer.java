/*
 * A hostile mob that can be promoted to a stronger boss variant. setShardbearer sets the flag,
 * raises maximum health, heals to the new maximum and builds a boss bar whose progress follows
 * health each server step and which players join and leave through the two player overrides. The
 * flag is saved in the entity's tag under "Shardbearer", and reading it back calls setShardbearer
 * again, which rebuilds the boss bar and health change. At spawn a promoted mob gets a random
 * blade and a four-piece plate set sharing one trim, each filled through StormlightStorageHelper
 * and set to always drop. Other overrides widen its attack box by reach, wear its plate and blade,
 * and change which items it prefers to pick up.
 */
package us.garlevia.stormward.entity;

import java.util.UUID;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.attribute.StormwardAttributes;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.item.armor.ShardplateItem;
import us.garlevia.stormward.item.armortrim.StormwardTrimMaterials;
import us.garlevia.stormward.item.weapon.ShardbladeItem;
import us.garlevia.stormward.item.weapon.TwoHandedWeaponItem;

public class Shardbearer extends Monster {
    /**
     * The UUID is fixed so the m_22109_ check in setShardbearer can tell that the modifier is
     * already on the attribute and skip adding it again.
     */
    private static final UUID MAX_HEALTH_MODIFIER_UUID = UUID.fromString("2a7f6089-854e-4c9e-a866-aae54062c413");
    /**
     * MULTIPLY_BASE with amount 2 adds twice the base value, so a base of 20 becomes 20 + 2 × 20 =
     * 60, three times the base, when no other modifiers apply.
     */
    private static final AttributeModifier MAX_HEALTH_MODIFIER = new AttributeModifier(MAX_HEALTH_MODIFIER_UUID, "Shardbearer modifier", 2, AttributeModifier.Operation.MULTIPLY_BASE);
    /**
     * Serves as the reach attribute's registered default and as the fallback in the attack box
     * when the mob lacks that attribute.
     */
    private static final double DEFAULT_ATTACK_REACH = 0.83;
    /**
     * 1.0 is passed as the drop chance for every slot filled in populateShardbearerEquipmentSlot.
     */
    private static final float SHARD_DROP_CHANCE = 1.0f;
    /**
     * Stays null until setShardbearer runs, so every use of it also checks for null.
     */
    private ServerBossEvent bossEvent;
    private boolean shardbearer;

    protected Shardbearer(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Extends the Monster attribute set with reach, defaulting to DEFAULT_ATTACK_REACH, and
     * registers the jump height attribute with its own default.
     */
    public static AttributeSupplier.Builder createShardbearerAttributes() {
        return Monster.m_33035_().m_22268_(ForgeMod.ENTITY_REACH.get(), DEFAULT_ATTACK_REACH).m_22266_(StormwardAttributes.JUMP_HEIGHT_ADDITION.get());
    }

    /**
     * Order matters: the flag and boss bar come first, then the health modifier, and health is
     * reset only when the modifier was newly added, so a repeat call does not heal the mob again.
     */
    public void setShardbearer() {
        this.shardbearer = true;
        this.m_21530_();
        // The bar title is a copy of the mob's name component, a space, then the translated
        // "entity.stormward.shardbearer" text.
        this.bossEvent = new ServerBossEvent(this.m_5446_().m_6881_().m_130946_(" ").m_7220_(Component.m_237115_("entity.stormward.shardbearer")), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);
        AttributeInstance maxHealth = this.m_21051_(Attributes.f_22276_);
        if (maxHealth != null && !maxHealth.m_22109_(MAX_HEALTH_MODIFIER)) {
            maxHealth.m_22125_(MAX_HEALTH_MODIFIER);
            // Sets current health to the raised maximum so the boss starts full, for example 60 of
            // 60 rather than 20 of 60.
            this.m_21153_(this.m_21233_());
        }
        this.f_21364_ = 20;
    }

    public boolean isShardbearer() {
        return shardbearer;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // Bar progress is current over maximum health, so 30 of 60 shows a half-full bar; plain
        // mobs skip this.
        if(isShardbearer() && bossEvent != null) {
            this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        }
    }

    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The key is written only when the flag is true; a plain mob's tag has no "Shardbearer"
        // entry.
        if(this.isShardbearer()) {
            pCompound.m_128379_("Shardbearer", true);
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Only the key's presence is tested, not its boolean value, so any tag holding the key
        // promotes the mob.
        if(pCompound.m_128441_("Shardbearer")) {
            setShardbearer();
        }
    }

    @Override
    public void m_6457_(@NotNull ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        // Adds the player to the boss bar; plain mobs and mobs with no bar do nothing.
        if(this.isShardbearer() && this.bossEvent != null) {
            this.bossEvent.m_6543_(pPlayer);
        }
    }

    @Override
    public void m_6452_(@NotNull ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        // Removes the player from the boss bar, matching the add above.
        if(this.isShardbearer() && this.bossEvent != null) {
            this.bossEvent.m_6539_(pPlayer);
        }
    }

    @Override
    protected @NotNull AABB m_292684_() {
        // Takes the union of this mob's and its vehicle's horizontal extents but keeps this mob's
        // own vertical extent.
        AABB aabb;
        Entity entity = this.m_20202_();
        if (entity != null) {
            AABB aabb1 = entity.m_20191_();
            AABB aabb2 = this.m_20191_();
            aabb = new AABB(
                    Math.min(aabb2.f_82288_, aabb1.f_82288_),
                    aabb2.f_82289_,
                    Math.min(aabb2.f_82290_, aabb1.f_82290_),
                    Math.max(aabb2.f_82291_, aabb1.f_82291_),
                    aabb2.f_82292_,
                    Math.max(aabb2.f_82293_, aabb1.f_82293_)
            );
        } else {
            aabb = this.m_20191_();
        }
        double reach = DEFAULT_ATTACK_REACH;
        // Uses the live reach value, including modifiers, when the attribute exists, and the 0.83
        // default otherwise.
        if(this.m_21204_().m_22171_(ForgeMod.ENTITY_REACH.get())) {
            reach = this.m_21133_(ForgeMod.ENTITY_REACH.get());
        }
        // Grows the box by reach on each side in x and z only, so with reach 0.83 the box is 1.66
        // wider along each of those axes and no taller.
        return aabb.m_82377_(reach, 0.0D, reach);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Runs after the parent tick, once per tick, to update this entity's stormlight.
        StormlightStorageHelper.updateEntityStormlight(this);
    }

    @Override
    protected void m_6472_(@NotNull DamageSource pDamageSource, float pDamageAmount) {
        super.m_6472_(pDamageSource, pDamageAmount);
        // Runs after the parent handling and passes the same source and full amount on to the
        // mob's worn plate.
        ShardplateItem.hurtShardplate(this, pDamageSource, pDamageAmount);
    }

    @Override
    public boolean m_7327_(@NotNull Entity pEntity) {
        ItemStack stack = this.m_21205_();
        // A held shardblade loses 1 durability per attack attempt before the parent attack runs,
        // even if that attack then fails; if it breaks, the callback reports the break for the
        // main hand.
        if(stack.m_41720_() instanceof ShardbladeItem) {
            stack.m_41622_(1, this, shardbearer -> shardbearer.m_21166_(EquipmentSlot.MAINHAND));
        }
        return super.m_7327_(pEntity);
    }

    @Override
    protected boolean m_7808_(@NotNull ItemStack pCandidate, @NotNull ItemStack pExisting) {
        // Shardplate candidates are rejected when m_44920_ holds for the existing item or when the
        // candidate is dun; otherwise they replace anything that is not already shardplate.
        if(pCandidate.m_41720_() instanceof ShardplateItem) {
            if(EnchantmentHelper.m_44920_(pExisting)) {
                return false;
            } else if(StormlightStorageHelper.isDun(pCandidate)){
                return false;
            } else {
                return !(pExisting.m_41720_() instanceof ShardplateItem);
            }
        } else if(pCandidate.m_41720_() instanceof ArmorItem && pExisting.m_41720_() instanceof ShardplateItem) {
            return false;
        } else if(pExisting.m_41720_() instanceof TwoHandedWeaponItem || pCandidate.m_41720_() instanceof TwoHandedWeaponItem) {
            float existingDamage = this.getItemDamage(pExisting);
            float candidateDamage = this.getItemDamage(pCandidate);
            if(existingDamage != candidateDamage) {
                return candidateDamage > existingDamage;
            } else {
                return this.m_21477_(pCandidate, pExisting);
            }
        } else {
            return super.m_7808_(pCandidate, pExisting);
        }
    }

    /**
     * Reads damage from swords and two-handed weapons only; any other item counts as 0, so any
     * weapon with positive damage beats it.
     */
    private float getItemDamage(ItemStack stack) {
        if(stack.m_41720_() instanceof SwordItem sword) {
            return sword.m_43299_();
        } else if(stack.m_41720_() instanceof TwoHandedWeaponItem twoHandedWeapon) {
            return twoHandedWeapon.getDamage();
        }
        return 0.0f;
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(@NotNull ServerLevelAccessor pLevel, @NotNull DifficultyInstance pDifficulty, @NotNull MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        pSpawnData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Only spawn-egg spawns can be promoted here, with one chance in ten (draw 0 of 0 to 9);
        // other spawns get equipment only if the flag was already set.
        if(pReason == MobSpawnType.SPAWN_EGG && this.f_19796_.m_188503_(10) == 0) {
            this.setShardbearer();
        }

        if(this.isShardbearer()) {
            this.populateShardbearerEquipmentSlots(this.f_19796_, pDifficulty);
        }

        return pSpawnData;
    }

    protected void populateShardbearerEquipmentSlots(@NotNull RandomSource pRandom, @NotNull DifficultyInstance pDifficulty) {
        // The blade index is drawn from 0 to 8; 0 falls to the default case of getShardblade.
        this.populateShardbearerEquipmentSlot(EquipmentSlot.MAINHAND, new ItemStack(getShardblade(pRandom.m_188503_(9))));

        // Pattern, material and plate type are each drawn once and reused, so all four armor
        // pieces match in type and trim.
        ResourceKey<TrimPattern> trimPattern = getRandomTrimPattern(pRandom);
        ResourceKey<TrimMaterial> trimMaterial = getRandomTrimMaterial(pRandom);
        int shardType = pRandom.m_188503_(9);
        this.populateShardbearerArmor(EquipmentSlot.HEAD, shardType, trimPattern, trimMaterial);
        this.populateShardbearerArmor(EquipmentSlot.CHEST, shardType, trimPattern, trimMaterial);
        this.populateShardbearerArmor(EquipmentSlot.LEGS, shardType, trimPattern, trimMaterial);
        this.populateShardbearerArmor(EquipmentSlot.FEET, shardType, trimPattern, trimMaterial);
    }

    protected void populateShardbearerArmor(EquipmentSlot slot, int type, ResourceKey<TrimPattern> trimPattern, ResourceKey<TrimMaterial> trimMaterial) {
        Item item = getShardplateForSlot(slot, type);
        ItemStack stack = new ItemStack(item);
        // A null pattern, drawn one time in five, leaves the plate untrimmed even though a
        // material was drawn.
        if(trimPattern != null) {
            RegistryAccess registryAccess = this.m_9236_().m_9598_();
            Registry<TrimPattern> patterns = registryAccess.m_175515_(Registries.f_266063_);
            Registry<TrimMaterial> materials = registryAccess.m_175515_(Registries.f_266076_);
            // Resolves each key to its registry id, then to a holder, and writes the resulting
            // trim onto the stack.
            ArmorTrim.m_266570_(registryAccess, stack, new ArmorTrim(
                    materials.m_263177_(materials.m_123013_(trimMaterial)),
                    patterns.m_263177_(patterns.m_123013_(trimPattern))
            ));
        }
        this.populateShardbearerEquipmentSlot(slot, stack);
    }

    protected void populateShardbearerEquipmentSlot(EquipmentSlot slot, ItemStack stack) {
        // The stack is filled with stormlight before it is equipped, then its slot's drop chance
        // is set to 1.0.
        StormlightStorageHelper.setFull(stack);
        this.m_8061_(slot, stack);
        this.m_21409_(slot, SHARD_DROP_CHANCE);
    }

    /**
     * Maps the values 0 to 8 onto nine blades; 0 and any value outside 1 to 8 return the default
     * blade.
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

    /**
     * Picks the piece for the slot and the type from 0 to 8 on the same scheme as getShardblade;
     * slots other than the four armor slots return null.
     */
    protected static Item getShardplateForSlot(EquipmentSlot pSlot, int pChance) {
        return switch (pSlot) {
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
            default -> null;
        };
    }

    protected static ResourceKey<TrimPattern> getRandomTrimPattern(RandomSource pRandom) {
        // Draw 0 of 0 to 4 gives null, so one spawn in five has no trim and each of the four
        // patterns has a one-in-five chance.
        return switch (pRandom.m_188503_(5)) {
            case 1 -> TrimPatterns.f_265901_;
            case 2 -> TrimPatterns.f_276604_;
            case 3 -> TrimPatterns.f_276435_;
            case 4 -> TrimPatterns.f_276615_;
            default -> null;
        };
    }

    @org.jetbrains.annotations.NotNull
    protected static ResourceKey<TrimMaterial> getRandomTrimMaterial(RandomSource pRandom) {
        // Each of the 12 draws has a one-in-twelve chance; 0 to 3 pick this mod's materials, 4 to
        // 10 vanilla ones, and 11 the default vanilla material.
        return switch (pRandom.m_188503_(12)) {
            case 0 -> StormwardTrimMaterials.GARNET;
            case 1 -> StormwardTrimMaterials.RUBY;
            case 2 -> StormwardTrimMaterials.SAPPHIRE;
            case 3 -> StormwardTrimMaterials.ZIRCON;
            case 4 -> TrimMaterials.f_266000_;
            case 5 -> TrimMaterials.f_265870_;
            case 6 -> TrimMaterials.f_265969_;
            case 7 -> TrimMaterials.f_265937_;
            case 8 -> TrimMaterials.f_266071_;
            case 9 -> TrimMaterials.f_266027_;
            case 10 -> TrimMaterials.f_265981_;
            default -> TrimMaterials.f_265872_;
        };
    }
}
