// Stand-in for the host class net.minecraft.world.level.storage.loot.LootTable.
package net.minecraft.world.level.storage.loot;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.FunctionUserBuilder;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    public static final LootTable f_79105_ = new LootTable(null, List.of(), List.of());
    private final LootContextParamSet paramSet;
    private final List<LootPool> pools;
    private final List<LootItemFunction> functions;

    LootTable(LootContextParamSet paramSet, List<LootPool> pools, List<LootItemFunction> functions) {
        this.paramSet = paramSet; this.pools = pools; this.functions = functions;
    }
    public static Builder m_79147_() { return new Builder(); }
    public LootContextParamSet m_79122_() { return paramSet; }
    public List<LootPool> getPools() { return pools; }
    public List<LootItemFunction> getFunctions() { return functions; }
    /**
     * Stacks reach the consumer unchanged; the real table also splits any stack larger than its
     * item's maximum stack size into several stacks before handing them on.
     */
    public void m_79131_(LootContext context, java.util.function.Consumer<ItemStack> out) {
        java.util.function.Consumer<ItemStack> sink = stack -> {
            ItemStack s = stack;
            for (LootItemFunction f : functions) s = f.apply(s, context);
            out.accept(s);
        };
        for (LootPool pool : pools) pool.m_79053_(sink, context);
    }
    public ObjectArrayList<ItemStack> m_287195_(LootParams params) { return m_287214_(params, 0L); }
    public ObjectArrayList<ItemStack> m_287214_(LootParams params, long seed) {
        ObjectArrayList<ItemStack> list = new ObjectArrayList<>();
        LootContext context = new LootContext.Builder(params).m_78962_(seed).m_287259_(java.util.Optional.empty());
        m_79131_(context, list::add);
        return list;
    }

    public static class Builder implements FunctionUserBuilder<Builder> {
        private final List<LootPool> pools = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private LootContextParamSet paramSet;
        public Builder m_79161_(LootPool.Builder pool) { pools.add(pool.m_79082_()); return this; }
        public Builder m_79165_(LootContextParamSet set) { this.paramSet = set; return this; }
        public Builder m_79078_(LootItemFunction.Builder f) { functions.add(f.m_7453_()); return this; }
        public Builder m_79073_() { return this; }
        public LootTable m_79167_() { return new LootTable(paramSet, new ArrayList<>(pools), new ArrayList<>(functions)); }
    }
}
