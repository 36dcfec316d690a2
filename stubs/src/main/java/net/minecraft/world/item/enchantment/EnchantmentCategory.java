// Stand-in for the host class net.minecraft.world.item.enchantment.EnchantmentCategory.
package net.minecraft.world.item.enchantment;

public class EnchantmentCategory {
}
