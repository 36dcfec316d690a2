// Stand-in for the host class net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolEntryContainer {
    protected final List<LootItemCondition> conditions;
    protected LootPoolEntryContainer(List<LootItemCondition> conditions) { this.conditions = conditions; }
    public boolean m_79639_(LootContext context) {
        for (LootItemCondition c : conditions) if (!c.test(context)) return false;
        return true;
    }
    /**
     * Fixed at 1 for entries that don't override it, such as AlternativesEntry; in the real class
     * weight belongs to the expanded choices, not to the container.
     */
    public int weight() { return 1; }
    public List<LootItemCondition> conditions() { return conditions; }
    public void createItems(Consumer<ItemStack> out, LootContext context) { }

    public abstract static class Builder<T extends Builder<T>> implements ConditionUserBuilder<T> {
        protected final List<LootItemCondition> conditions = new ArrayList<>();
        protected abstract T m_6897_();
        public T m_79080_(LootItemCondition.Builder c) { conditions.add(c.m_6409_()); return m_6897_(); }
        public T m_79073_() { return m_6897_(); }
        public AlternativesEntry.Builder m_7170_(Builder<?> other) { return new AlternativesEntry.Builder(this, other); }
        public abstract LootPoolEntryContainer m_7372_();
    }
}
