// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.EnchantRandomlyFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantRandomlyFunction extends LootItemConditionalFunction {
    private final List<Enchantment> enchantments;
    public EnchantRandomlyFunction(List<LootItemCondition> conditions, List<Enchantment> enchantments) {
        super(conditions);
        this.enchantments = enchantments;
    }
    public List<Enchantment> enchantments() { return enchantments; }
    /**
     * Returns the stack untouched, while the game's function puts a random enchantment on it.
     */
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }
    public static LootItemConditionalFunction.Builder<?> m_80440_() { return m_80683_(c -> new EnchantRandomlyFunction(c, List.of())); }
    public static LootItemConditionalFunction.Builder<?> m_230998_() { return m_80440_(); }
}
