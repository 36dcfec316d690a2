// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.SetItemDamageFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemDamageFunction extends LootItemConditionalFunction {
    private final NumberProvider damage;
    private final boolean add;
    public SetItemDamageFunction(List<LootItemCondition> conditions, NumberProvider damage, boolean add) {
        super(conditions);
        this.damage = damage; this.add = add;
    }
    public NumberProvider damage() { return damage; }
    public boolean add() { return add; }
    protected ItemStack m_7372_(ItemStack stack, LootContext context) {
        // A stack that cannot take damage comes back unchanged with no log here, while the game's
        // class also logs a warning.
        if (!stack.m_41763_()) return stack;
        int max = stack.m_41776_();
        float current = add ? 1.0F - (float) stack.m_41773_() / (float) max : 0.0F;
        float f = Math.max(0.0F, Math.min(1.0F, current + damage.m_142688_(context)));
        stack.m_41721_((int) Math.floor((1.0F - f) * max));
        return stack;
    }
    public static LootItemConditionalFunction.Builder<?> m_165430_(NumberProvider v) { return m_80683_(c -> new SetItemDamageFunction(c, v, false)); }
    public static LootItemConditionalFunction.Builder<?> m_165432_(NumberProvider v, boolean add) { return m_80683_(c -> new SetItemDamageFunction(c, v, add)); }
}
