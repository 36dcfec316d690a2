/*
 * Defines conventional armor materials; CARAPACE is the one constant. Each constant carries its
 * own protection table, multiplier, enchantment value, sound, toughness, knockback resistance and
 * repair-ingredient supplier. The per-type base used by m_266425_ is a shared static table scaled
 * by the constant's multiplier.
 */
package us.garlevia.stormward.item.armor;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.item.StormwardItems;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public enum StormwardArmorMaterial implements ArmorMaterial {
    /**
     * CARAPACE: multiplier 10, protection 1/4/5/2, enchantment value 10, no toughness or knockback
     * resistance; its sound is fetched with get() when the enum initialises, so it must be
     * registered first.
     */
    CARAPACE("carapace", 10, Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armorTypeEnumMap) -> {
        armorTypeEnumMap.put(ArmorItem.Type.BOOTS, 1);
        armorTypeEnumMap.put(ArmorItem.Type.LEGGINGS, 4);
        armorTypeEnumMap.put(ArmorItem.Type.CHESTPLATE, 5);
        armorTypeEnumMap.put(ArmorItem.Type.HELMET, 2);
    }), 10, StormwardSoundEvents.ARMOR_EQUIP_CARAPACE.get(), 0.0F, 0.0F, () -> {
        // The ingredient is built inside a supplier, so the item lookup waits until m_6230_ is
        // called instead of running at class load.
        return Ingredient.m_43929_((ItemLike) StormwardItems.CARAPACE.get());
    });

    /**
     * Declared after the constants, so Java initialises it after their constructors run; it works
     * only because it is read from methods, never from the constructor.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armorTypeEnumMap -> {
        armorTypeEnumMap.put(ArmorItem.Type.BOOTS, 13);
        armorTypeEnumMap.put(ArmorItem.Type.LEGGINGS, 15);
        armorTypeEnumMap.put(ArmorItem.Type.CHESTPLATE, 16);
        armorTypeEnumMap.put(ArmorItem.Type.HELMET, 11);
    }));
    private final String name;
    private final int durabilityMultiplier;
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final Supplier<Ingredient> repairIngredient;

    StormwardArmorMaterial(String pName, int pDurabilityMultiplier, EnumMap<ArmorItem.Type, Integer> pProtectionFunctionForType, int pEnchantmentValue, SoundEvent pSound, float pToughness, float pKnockbackResistance, Supplier<Ingredient> pRepairIngredient) {
        this.name = pName;
        this.durabilityMultiplier = pDurabilityMultiplier;
        this.protectionFunctionForType = pProtectionFunctionForType;
        this.enchantmentValue = pEnchantmentValue;
        this.sound = pSound;
        this.toughness = pToughness;
        this.knockbackResistance = pKnockbackResistance;
        this.repairIngredient = pRepairIngredient;
    }

    @Override
    public int m_266425_(ArmorItem.@NotNull Type pType) {
        // Per-type base times the multiplier: CARAPACE boots 13 * 10 = 130, chestplate 16 * 10 =
        // 160.
        return HEALTH_FUNCTION_FOR_TYPE.get(pType) * durabilityMultiplier;
    }

    @Override
    public int m_7366_(ArmorItem.@NotNull Type pType) {
        return protectionFunctionForType.get(pType);
    }

    @Override
    public int m_6646_() {
        return enchantmentValue;
    }

    @Override
    public @NotNull SoundEvent m_7344_() {
        return sound;
    }

    @Override
    public @NotNull Ingredient m_6230_() {
        // The supplier runs on every call, so each call builds a fresh ingredient.
        return repairIngredient.get();
    }

    @Override
    public @NotNull String m_6082_() {
        // Prefixed with the stormward namespace.
        return "stormward:" + this.name;
    }

    @Override
    public float m_6651_() {
        return toughness;
    }

    @Override
    public float m_6649_() {
        return knockbackResistance;
    }
}
