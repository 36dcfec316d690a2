// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction extends LootItemConditionalFunction {
    private final NumberProvider value;
    private final boolean add;
    public SetItemCountFunction(List<LootItemCondition> conditions, NumberProvider value, boolean add) {
        super(conditions);
        this.value = value; this.add = add;
    }
    public NumberProvider value() { return value; }
    public boolean add() { return add; }
    /**
     * Not clamped as in the game (zero to stack maximum): count 60 plus a rolled 10 gives 70 here,
     * 64 there.
     */
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { int n = value.m_142683_(context); stack.m_41764_(add ? stack.m_41613_() + n : n); return stack; }
    public static LootItemConditionalFunction.Builder<?> m_165412_(NumberProvider v) { return m_80683_(c -> new SetItemCountFunction(c, v, false)); }
    public static LootItemConditionalFunction.Builder<?> m_165414_(NumberProvider v, boolean add) { return m_80683_(c -> new SetItemCountFunction(c, v, add)); }
}
