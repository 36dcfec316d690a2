// Stand-in for the host class net.minecraft.world.level.storage.loot.LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    private final List<LootPoolEntryContainer> entries;
    private final List<LootItemCondition> conditions;
    private final List<LootItemFunction> functions;
    private final NumberProvider rolls;
    private final NumberProvider bonusRolls;

    LootPool(List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions, NumberProvider rolls, NumberProvider bonusRolls) {
        this.entries = entries; this.conditions = conditions; this.functions = functions; this.rolls = rolls; this.bonusRolls = bonusRolls;
    }
    public static Builder m_79043_() { return new Builder(); }
    public List<LootPoolEntryContainer> entries() { return entries; }
    public List<LootItemCondition> conditions() { return conditions; }
    public List<LootItemFunction> functions() { return functions; }
    public NumberProvider getRolls() { return rolls; }
    public NumberProvider getBonusRolls() { return bonusRolls; }
    public void m_79053_(Consumer<ItemStack> out, LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return;
        // The roll count comes from rolls alone and bonusRolls is never read; the real pool adds
        // floor(bonusRolls × the context's luck), so rolls 2, bonus rolls 1 and luck 3 give 5
        // rolls there but 2 here.
        int n = rolls.m_142683_(context);
        for (int i = 0; i < n; i++) {
            List<LootPoolEntryContainer> valid = new ArrayList<>();
            int total = 0;
            // Each valid entry counts once with its plain weight; the real pool first expands
            // entries into weighted choices that use quality and luck.
            for (LootPoolEntryContainer e : entries) if (e.m_79639_(context)) { valid.add(e); total += Math.max(0, e.weight()); }
            if (valid.isEmpty() || total <= 0) continue;
            int pick = context.nextInt(total);
            for (LootPoolEntryContainer e : valid) {
                pick -= Math.max(0, e.weight());
                if (pick < 0) {
                    e.createItems(stack -> {
                        ItemStack s = stack;
                        for (LootItemFunction f : functions) s = f.apply(s, context);
                        out.accept(s);
                    }, context);
                    break;
                }
            }
        }
    }

    public static class Builder implements FunctionUserBuilder<Builder>, ConditionUserBuilder<Builder> {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.m_165692_(1.0F);
        private NumberProvider bonusRolls = ConstantValue.m_165692_(0.0F);
        public Builder m_165133_(NumberProvider r) { this.rolls = r; return this; }
        public Builder m_165135_(NumberProvider r) { this.bonusRolls = r; return this; }
        public Builder m_79076_(LootPoolEntryContainer.Builder<?> e) { entries.add(e.m_7372_()); return this; }
        public Builder m_79080_(LootItemCondition.Builder c) { conditions.add(c.m_6409_()); return this; }
        public Builder m_79078_(LootItemFunction.Builder f) { functions.add(f.m_7453_()); return this; }
        public Builder m_79073_() { return this; }
        public LootPool m_79082_() { return new LootPool(new ArrayList<>(entries), new ArrayList<>(conditions), new ArrayList<>(functions), rolls, bonusRolls); }
    }
}
