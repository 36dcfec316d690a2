// Stand-in for the host class net.minecraft.world.item.enchantment.EnchantmentCategory.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Equipable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Vanishable;

public enum EnchantmentCategory {
    ARMOR(i -> i instanceof ArmorItem),
    ARMOR_FEET(i -> i instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.FEET),
    ARMOR_LEGS(i -> i instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.LEGS),
    ARMOR_CHEST(i -> i instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.CHEST),
    ARMOR_HEAD(i -> i instanceof ArmorItem a && a.m_40402_() == EquipmentSlot.HEAD),
    WEAPON(i -> i instanceof SwordItem),
    DIGGER(i -> i instanceof DiggerItem),
    /**
     * Fishing rods and tridents match no item here, unlike Minecraft, which tests for
     * FishingRodItem and TridentItem.
     */
    FISHING_ROD(i -> false),
    TRIDENT(i -> false),
    BREAKABLE(Item::m_41465_),
    BOW(i -> i instanceof BowItem),
    WEARABLE(i -> i instanceof Equipable),
    CROSSBOW(i -> i instanceof CrossbowItem),
    VANISHABLE(i -> i instanceof Vanishable || i instanceof Equipable || BREAKABLE.m_7454_(i));

    private final Predicate<Item> predicate;

    EnchantmentCategory(Predicate<Item> p) { this.predicate = p; }

    public boolean m_7454_(Item item) { return predicate.test(item); }
    public boolean canEnchant(Item item) { return m_7454_(item); }
}
