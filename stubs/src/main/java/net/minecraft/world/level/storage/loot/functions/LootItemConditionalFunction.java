// Stand-in for the host class net.minecraft.world.level.storage.loot.functions.LootItemConditionalFunction.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.datafixers.Products;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.ConditionUserBuilder;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootItemConditionalFunction implements LootItemFunction {
    protected final List<LootItemCondition> f_80676_;

    protected LootItemConditionalFunction(List<LootItemCondition> conditions) { this.f_80676_ = conditions; }
    protected LootItemConditionalFunction(LootItemCondition[] conditions) { this(List.of(conditions)); }

    /**
     * The conditions part is a fixed empty list, so decoding ignores a "conditions" field and
     * encoding never writes one, while the game's codec reads and writes that optional field.
     */
    protected static <T extends LootItemConditionalFunction> Products.P1<RecordCodecBuilder.Mu<T>, List<LootItemCondition>> m_294820_(RecordCodecBuilder.Instance<T> instance) {
        return instance.group(RecordCodecBuilder.point(List.<LootItemCondition>of()));
    }
    public List<LootItemCondition> conditions() { return f_80676_; }
    public final ItemStack apply(ItemStack stack, LootContext context) {
        for (LootItemCondition c : f_80676_) if (!c.test(context)) return stack;
        return this.m_7372_(stack, context);
    }
    protected ItemStack m_7372_(ItemStack stack, LootContext context) { return stack; }

    public static Builder<?> m_80683_(Function<List<LootItemCondition>, LootItemFunction> factory) { return new DummyBuilder(factory); }

    public abstract static class Builder<T extends Builder<T>> implements LootItemFunction.Builder, ConditionUserBuilder<T> {
        private final List<LootItemCondition> conditions = new ArrayList<>();
        public T m_79080_(LootItemCondition.Builder c) { conditions.add(c.m_6409_()); return m_6477_(); }
        public T m_79073_() { return m_6477_(); }
        protected abstract T m_6477_();
        protected List<LootItemCondition> m_80699_() { return new ArrayList<>(conditions); }
    }

    static final class DummyBuilder extends Builder<DummyBuilder> {
        private final Function<List<LootItemCondition>, LootItemFunction> factory;
        DummyBuilder(Function<List<LootItemCondition>, LootItemFunction> factory) { this.factory = factory; }
        protected DummyBuilder m_6477_() { return this; }
        public LootItemFunction m_7453_() { return factory.apply(m_80699_()); }
    }
}
