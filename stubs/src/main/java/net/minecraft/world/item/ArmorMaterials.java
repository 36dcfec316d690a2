// Stand-in for the host class net.minecraft.world.item.ArmorMaterials.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather", 5, new int[] { 1, 2, 3, 1 }, 15, 0.0F, 0.0F),
    CHAINMAIL("chainmail", 15, new int[] { 1, 4, 5, 2 }, 12, 0.0F, 0.0F),
    IRON("iron", 15, new int[] { 2, 5, 6, 2 }, 9, 0.0F, 0.0F),
    GOLD("gold", 7, new int[] { 1, 3, 5, 2 }, 25, 0.0F, 0.0F),
    DIAMOND("diamond", 33, new int[] { 3, 6, 8, 3 }, 10, 2.0F, 0.0F),
    TURTLE("turtle", 25, new int[] { 2, 5, 6, 2 }, 9, 0.0F, 0.0F),
    NETHERITE("netherite", 37, new int[] { 3, 6, 8, 3 }, 15, 3.0F, 0.1F);

    private static final int[] BASE_DURABILITY = { 11, 16, 15, 13 };
    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    public int m_266425_(ArmorItem.Type type) { return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier; }
    public int m_7366_(ArmorItem.Type type) { return defense[3 - type.ordinal()]; }
    public int m_6646_() { return enchantmentValue; }
    /**
     * Null here, while the game gives each material its own equip sound.
     */
    public SoundEvent m_7344_() { return null; }
    /**
     * Every material returns the same ingredient here, while the game repairs each material with
     * its own items.
     */
    public Ingredient m_6230_() { return Ingredient.f_43901_; }
    public String m_6082_() { return name; }
    public float m_6651_() { return toughness; }
    public float m_6649_() { return knockbackResistance; }
}
