/*
 * Defines the shardplate armor materials, which differ only in name; every per-type number comes
 * from shared static tables. The protection table feeds both the armor value and
 * getDamageReductionForType, and the other table supplies each piece's base stormlight.
 */
package us.garlevia.stormward.item.armor;

import java.util.EnumMap;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.sound.StormwardSoundEvents;

public enum ShardplateMaterial implements ArmorMaterial {
    GRAVITATIONSPREN("gravitationspren"),
    ROCKSPREN("rockspren"),
    CREATIONSPREN("creationspren"),
    FLAMESPREN("flamespren"),
    PASSIONSPREN("passionspren"),
    WINDSPREN("windspren"),
    LOGICSPREN("logicspren"),
    LIFESPREN("lifespren"),
    RAINSPREN("rainspren");

    /**
     * Per-type base stormlight read by getBaseStormlightForType; m_266425_ does not use it.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armorTypeEnumMap -> {
        armorTypeEnumMap.put(ArmorItem.Type.BOOTS, 13);
        armorTypeEnumMap.put(ArmorItem.Type.LEGGINGS, 15);
        armorTypeEnumMap.put(ArmorItem.Type.CHESTPLATE, 16);
        armorTypeEnumMap.put(ArmorItem.Type.HELMET, 11);
    }));

    /**
     * Values sum to 20 over the four pieces, so getDamageReductionForType sums to 1 for a full
     * set; changing an entry shifts both armor and reduction.
     */
    private static final EnumMap<ArmorItem.Type, Integer> PROTECTION_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (armorTypeEnumMap -> {
        armorTypeEnumMap.put(ArmorItem.Type.BOOTS, 3);
        armorTypeEnumMap.put(ArmorItem.Type.LEGGINGS, 6);
        armorTypeEnumMap.put(ArmorItem.Type.CHESTPLATE, 8);
        armorTypeEnumMap.put(ArmorItem.Type.HELMET, 3);
    }));

    private static final float TOUGHNESS = 0.0F;
    private static final int ENCHANTMENT_VALUE = 12;
    /**
     * Resolved with get() when the class initialises, so the sound must already be registered by
     * then.
     */
    private static final SoundEvent SOUND = StormwardSoundEvents.ARMOR_EQUIP_SHARDPLATE.get();
    private static final float KNOCKBACK_RESISTANCE = 0.15F;

    private final String name;

    ShardplateMaterial(String pName) {
        this.name = pName;
    }

    @Override
    public int m_266425_(ArmorItem.@NotNull Type pType) {
        // Returns 1 for every type.
        return 1;
    }

    public int getBaseStormlightForType(ArmorItem.@NotNull Type pType) {
        return HEALTH_FUNCTION_FOR_TYPE.get(pType);
    }

    @Override
    public int m_7366_(ArmorItem.@NotNull Type pType) {
        return PROTECTION_FUNCTION_FOR_TYPE.get(pType);
    }

    @Override
    public int m_6646_() {
        return ENCHANTMENT_VALUE;
    }

    @Override
    public @NotNull SoundEvent m_7344_() {
        return SOUND;
    }

    @Override
    public @NotNull Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    @Override
    public @NotNull String m_6082_() {
        // Returned without a namespace prefix, unlike StormwardArmorMaterial.
        return this.name;
    }

    @Override
    public float m_6651_() {
        return TOUGHNESS;
    }

    @Override
    public float m_6649_() {
        return KNOCKBACK_RESISTANCE;
    }

    public static float getDamageReductionForType(ArmorItem.@NotNull Type pType) {
        // Protection divided by 20: chestplate 8 gives 0.4, boots 3 give 0.15.
        return PROTECTION_FUNCTION_FOR_TYPE.get(pType) / 20f;
    }
}
