// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.ApplyBonusCount.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.item.enchantment.Enchantment;

public class ApplyBonusCount extends LootItemConditionalFunction {
    private final Enchantment enchantment;
    private final String formula;
    private final float probability;
    private final int extra;
    public ApplyBonusCount(List<LootItemCondition> conditions, Enchantment enchantment, String formula, float probability, int extra) {
        super(conditions);
        this.enchantment = enchantment; this.formula = formula; this.probability = probability; this.extra = extra;
    }
    public Enchantment enchantment() { return enchantment; }
    public String formula() { return formula; }
    public float probability() { return probability; }
    public int extra() { return extra; }
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }
    public static LootItemConditionalFunction.Builder<?> m_79917_(Enchantment e, float probability, int extra) { return m_80683_(c -> new ApplyBonusCount(c, e, "binomial_with_bonus_count", probability, extra)); }
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment e) { return m_80683_(c -> new ApplyBonusCount(c, e, "ore_drops", 0, 0)); }
    public static LootItemConditionalFunction.Builder<?> m_79939_(Enchantment e) { return m_80683_(c -> new ApplyBonusCount(c, e, "uniform_bonus_count", 0, 1)); }
    public static LootItemConditionalFunction.Builder<?> m_79921_(Enchantment e, int multiplier) { return m_80683_(c -> new ApplyBonusCount(c, e, "uniform_bonus_count", 0, multiplier)); }
}
