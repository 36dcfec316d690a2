// Stand-in for the host class net.minecraft.world.item.enchantment.Enchantment.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public class Enchantment {
    private final Rarity rarity;
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] slots;
    private final int maxLevel;
    String key;

    public Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this(rarity, category, slots, 1); }

    Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots, int maxLevel) {
        this.rarity = rarity;
        this.f_44672_ = category;
        this.slots = slots;
        this.maxLevel = maxLevel;
    }

    public Rarity m_44699_() { return rarity; }
    public EquipmentSlot[] slots() { return slots; }
    public int m_44702_() { return 1; }
    public int m_6586_() { return maxLevel; }
    public boolean m_6081_(ItemStack stack) { return canApplyAtEnchantingTable(stack); }
    /**
     * A null category makes this false here, while the game's Enchantment reads its category with
     * no null check and would throw.
     */
    public boolean canApplyAtEnchantingTable(ItemStack stack) { return f_44672_ != null && f_44672_.m_7454_(stack.m_41720_()); }
    public boolean m_6589_() { return false; }
    public String key() { return key; }
    // What an enchantment does in a fight; the stand-in's enchantments, known by name only, do nothing more.
    public float getDamageBonus(int level, net.minecraft.world.entity.MobType type) { return 0.0F; }
    public void doPostAttack(net.minecraft.world.entity.LivingEntity attacker, net.minecraft.world.entity.Entity target, int level) { }
    public void doPostHurt(net.minecraft.world.entity.LivingEntity target, net.minecraft.world.entity.Entity attacker, int level) { }

    @Override
    public String toString() { return "Enchantment[" + key + "]"; }

    public enum Rarity {
        COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

        private final int weight;

        Rarity(int w) { this.weight = w; }

        public int m_44716_() { return weight; }
    }
}
