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
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        ItemStack tool = context.m_78953_(net.minecraft.world.level.storage.loot.parameters.LootContextParams.f_81463_);
        if (tool == null || enchantment == null) return stack;
        int level = net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(enchantment, tool);
        int count = stack.m_41613_();
        switch (formula) {
            case "binomial_with_bonus_count" -> { for (int i = 0; i < level + extra; i++) if (context.nextFloat() < probability) count++; }
            case "ore_drops" -> { if (level > 0) count *= Math.max(0, context.nextInt(level + 2) - 1) + 1; }
            // At enchantment level 0 no random number is drawn here; the real formula always calls
            // nextInt(extra × level + 1), which returns 0 at level 0, so the count matches but the
            // random sequence advances one step more there.
            case "uniform_bonus_count" -> { if (level > 0) count += context.nextInt(extra * level + 1); }
            default -> { }
        }
        stack.m_41764_(count);
        return stack;
    }
    public static LootItemConditionalFunction.Builder<?> m_79917_(Enchantment e, float probability, int extra) { return m_80683_(c -> new ApplyBonusCount(c, e, "binomial_with_bonus_count", probability, extra)); }
    public static LootItemConditionalFunction.Builder<?> m_79915_(Enchantment e) { return m_80683_(c -> new ApplyBonusCount(c, e, "ore_drops", 0, 0)); }
    public static LootItemConditionalFunction.Builder<?> m_79939_(Enchantment e) { return m_80683_(c -> new ApplyBonusCount(c, e, "uniform_bonus_count", 0, 1)); }
    public static LootItemConditionalFunction.Builder<?> m_79921_(Enchantment e, int multiplier) { return m_80683_(c -> new ApplyBonusCount(c, e, "uniform_bonus_count", 0, multiplier)); }
}
