// Stand-in for the host class net.minecraft.world.item.enchantment.EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment e, ItemStack stack) { return stack.m_41619_() ? 0 : m_44882_(stack.m_41785_()).getOrDefault(e, 0); }
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) { return m_44882_(stack.m_41785_()); }

    public static Map<Enchantment, Integer> m_44882_(ListTag list) {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag c = list.m_128728_(i);
            // Only ids this stub registers resolve, and the level goes in unclamped, unlike
            // Minecraft, which clamps it to 0–255.
            Enchantment e = Enchantments.byId(c.m_128461_("id"));
            if (e != null) map.put(e, c.m_128451_("lvl"));
        }
        return map;
    }

    public static void m_44865_(Map<Enchantment, Integer> map, ItemStack stack) {
        if (stack.m_41782_()) stack.m_41783_().m_128473_("Enchantments");
        // Enchanted books get no special case, unlike Minecraft, which also stores their
        // enchantments in the stored-enchantments list.
        for (Map.Entry<Enchantment, Integer> en : map.entrySet()) if (en.getKey() != null) stack.m_41663_(en.getKey(), en.getValue());
    }
    public static int m_44928_(ItemStack stack) { return stack.getEnchantmentLevel(Enchantments.LOYALTY); }
    public static boolean m_44920_(ItemStack stack) { return stack.getEnchantmentLevel(Enchantments.BINDING_CURSE) > 0; }
    public static boolean m_44924_(ItemStack stack) { return stack.getEnchantmentLevel(Enchantments.VANISHING_CURSE) > 0; }
    /** The extra damage the stack's enchantments deal to that kind of mob. */
    public static float m_44833_(ItemStack stack, MobType type) {
        float bonus = 0.0F;
        for (Map.Entry<Enchantment, Integer> e : stack.getAllEnchantments().entrySet()) bonus += e.getKey().getDamageBonus(e.getValue(), type);
        return bonus;
    }
    /** After a hit, each enchantment the target wears or holds acts on the attacker. */
    public static void m_44823_(LivingEntity target, Entity attacker) {
        for (ItemStack stack : target.getAllSlots()) stack.getAllEnchantments().forEach((e, level) -> e.doPostHurt(target, attacker, level));
    }
    /** After a hit, each enchantment the attacker wears or holds acts on the target. */
    public static void m_44896_(LivingEntity attacker, Entity target) {
        for (ItemStack stack : attacker.getAllSlots()) stack.getAllEnchantments().forEach((e, level) -> e.doPostAttack(attacker, target, level));
    }
}
