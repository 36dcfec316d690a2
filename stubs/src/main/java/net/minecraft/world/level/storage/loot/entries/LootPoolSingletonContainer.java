// Stand-in for the host class net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected final int weight;
    protected final int quality;
    protected final List<LootItemFunction> functions;
    protected LootPoolSingletonContainer(int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(conditions); this.weight = weight; this.quality = quality; this.functions = functions;
    }
    /**
     * Returns the raw weight, and quality is never read; the real class weights a choice as
     * floor(weight + quality × luck), at least 0, so weight 5, quality 2 and luck 1 give 7 there.
     */
    public int weight() { return weight; }
    public List<LootItemFunction> functions() { return functions; }
    protected abstract void m_6948_(Consumer<ItemStack> out, LootContext context);
    public void createItems(Consumer<ItemStack> out, LootContext context) {
        m_6948_(stack -> {
            ItemStack s = stack;
            for (LootItemFunction f : functions) s = f.apply(s, context);
            out.accept(s);
        }, context);
    }

    public abstract static class Builder<T extends Builder<T>> extends LootPoolEntryContainer.Builder<T> implements FunctionUserBuilder<T> {
        protected int weight = 1;
        protected int quality = 0;
        protected final List<LootItemFunction> functions = new ArrayList<>();
        public T m_79078_(LootItemFunction.Builder f) { functions.add(f.m_7453_()); return m_6897_(); }
        public T m_79707_(int w) { this.weight = w; return m_6897_(); }
        public T m_79711_(int q) { this.quality = q; return m_6897_(); }
    }
}
