// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction.
package net.minecraft.world.level.storage.loot.functions;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootingEnchantFunction extends LootItemConditionalFunction {
    private final NumberProvider value;
    private final int limit;
    public LootingEnchantFunction(List<LootItemCondition> conditions, NumberProvider value, int limit) {
        super(conditions);
        this.value = value; this.limit = limit;
    }
    public NumberProvider value() { return value; }
    public int limit() { return limit; }
    /**
     * Returns the stack untouched, while the game's function adds looting level times value to the
     * count, capped by a positive limit.
     */
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }
    public static Builder m_165229_(NumberProvider v) { return new Builder(v); }

    public static class Builder extends LootItemConditionalFunction.Builder<Builder> {
        private final NumberProvider count;
        private int limit = 0;
        public Builder(NumberProvider count) { this.count = count; }
        protected Builder m_6477_() { return this; }
        public Builder m_80781_(int limit) { this.limit = limit; return this; }
        public LootItemFunction m_7453_() { return new LootingEnchantFunction(m_80699_(), count, limit); }
    }
}
