// Stand-in for the host class net.minecraft.world.level.storage.loot.entries.AlternativesEntry.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AlternativesEntry extends LootPoolEntryContainer {
    private final List<LootPoolEntryContainer> children;
    AlternativesEntry(List<LootPoolEntryContainer> children, List<LootItemCondition> conditions) { super(conditions); this.children = children; }
    public List<LootPoolEntryContainer> children() { return children; }
    public void createItems(Consumer<ItemStack> out, LootContext context) {
        // Takes the first child whose own conditions pass, and the whole entry counts as one
        // weight-1 choice; the real entry puts the chosen child's weighted choices into the pool's
        // draw.
        for (LootPoolEntryContainer c : children) if (c.m_79639_(context)) { c.createItems(out, context); return; }
    }

    public static class Builder extends LootPoolEntryContainer.Builder<Builder> {
        private final List<LootPoolEntryContainer.Builder<?>> entries = new ArrayList<>();
        public Builder(LootPoolEntryContainer.Builder<?>... entries) { for (LootPoolEntryContainer.Builder<?> e : entries) this.entries.add(e); }
        protected Builder m_6897_() { return this; }
        public Builder m_7170_(LootPoolEntryContainer.Builder<?> other) { entries.add(other); return this; }
        public LootPoolEntryContainer m_7372_() {
            List<LootPoolEntryContainer> list = new ArrayList<>();
            for (LootPoolEntryContainer.Builder<?> e : entries) list.add(e.m_7372_());
            return new AlternativesEntry(list, new ArrayList<>(conditions));
        }
    }
}
