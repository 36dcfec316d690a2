// Stand-in for the host class net.minecraft.world.item.Tiers.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public enum Tiers implements Tier {
    WOOD(0, 59, 2.0F, 0.0F, 15, tag("forge", "needs_wood_tool")),
    STONE(1, 131, 4.0F, 1.0F, 5, tag("minecraft", "needs_stone_tool")),
    IRON(2, 250, 6.0F, 2.0F, 14, BlockTags.f_144285_),
    DIAMOND(3, 1561, 8.0F, 3.0F, 10, BlockTags.f_144284_),
    GOLD(0, 32, 12.0F, 0.0F, 22, tag("forge", "needs_gold_tool")),
    NETHERITE(4, 2031, 9.0F, 4.0F, 15, tag("forge", "needs_netherite_tool"));

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;
    private final TagKey<Block> tag;

    Tiers(int level, int uses, float speed, float damage, int enchantmentValue, TagKey<Block> tag) {
        this.tag = tag;
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_6609_() { return uses; }
    public float m_6624_() { return speed; }
    public float m_6631_() { return damage; }
    public int m_6604_() { return level; }
    public int m_6601_() { return enchantmentValue; }
    /**
     * Empty for every tier, unlike the game's planks, stone, ingots and diamond, so no non-empty
     * stack repairs through the tier.
     */
    public Ingredient m_6282_() { return Ingredient.f_43901_; }
    public TagKey<Block> getTag() { return tag; }

    private static TagKey<Block> tag(String ns, String path) { return TagKey.create(Registries.f_256747_, new ResourceLocation(ns, path)); }
}
