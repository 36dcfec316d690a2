// Stand-in for the host class net.minecraft.world.item.enchantment.Enchantments.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
    static final Map<String, Enchantment> BY_KEY = new LinkedHashMap<>();

    public static final Enchantment f_44952_ = reg("f_44952_", EnchantmentCategory.BOW);
    public static final Enchantment f_44988_ = reg("f_44988_", EnchantmentCategory.BOW);
    public static final Enchantment f_44989_ = reg("f_44989_", EnchantmentCategory.BOW);
    public static final Enchantment f_44990_ = reg("f_44990_", EnchantmentCategory.BOW);
    public static final Enchantment f_44987_ = reg("f_44987_", EnchantmentCategory.DIGGER);
    public static final Enchantment f_44983_ = reg("f_44983_", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44977_ = reg("f_44977_", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44982_ = reg("f_44982_", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44980_ = reg("f_44980_", EnchantmentCategory.WEAPON);
    public static final Enchantment f_44955_ = reg("f_44955_", EnchantmentCategory.TRIDENT);
    public static final Enchantment f_44975_ = reg("f_44975_", EnchantmentCategory.BREAKABLE);
    public static final Enchantment f_44962_ = reg("f_44962_", EnchantmentCategory.BREAKABLE);
    public static final Enchantment f_44986_ = reg("f_44986_", EnchantmentCategory.BREAKABLE);
    public static final Enchantment LOYALTY = reg("LOYALTY", EnchantmentCategory.TRIDENT);
    public static final Enchantment BINDING_CURSE = reg("BINDING_CURSE", EnchantmentCategory.WEARABLE);
    public static final Enchantment VANISHING_CURSE = reg("VANISHING_CURSE", EnchantmentCategory.VANISHABLE);
    public static final Enchantment SILK_TOUCH = reg("silk_touch", EnchantmentCategory.DIGGER);

    private static Enchantment reg(String key, EnchantmentCategory c) {
        // Every enchantment here gets COMMON rarity, all slots and max level 3, unlike Minecraft,
        // where these vary; silk touch, for one, is very rare, main-hand only and capped at level
        // 1.
        Enchantment e = new Enchantment(Enchantment.Rarity.COMMON, c, EquipmentSlot.values(), 3);
        e.key = key;
        BY_KEY.put(key, e);
        return e;
    }

    public static Enchantment byKey(String key) { return BY_KEY.get(key); }
    public static String keyOf(Enchantment e) { return "minecraft:" + e.key; }
    public static Enchantment byId(String id) { return id == null ? null : BY_KEY.get(id.startsWith("minecraft:") ? id.substring(10) : id); }
}
