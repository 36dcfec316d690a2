// Stand-in for the host class net.minecraft.world.level.storage.loot.entries.LootItem.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootItem extends LootPoolSingletonContainer {
    private final ItemLike item;
    LootItem(ItemLike item, int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions); this.item = item;
    }
    public ItemLike item() { return item; }
    protected void m_6948_(Consumer<ItemStack> out, LootContext context) { out.accept(new ItemStack(item)); }

    public static Builder m_79579_(ItemLike item) { return new Builder(item); }

    public static class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        private final ItemLike item;
        Builder(ItemLike item) { this.item = item; }
        protected Builder m_6897_() { return this; }
        public LootPoolEntryContainer m_7372_() { return new LootItem(item, weight, quality, new ArrayList<>(conditions), new ArrayList<>(functions)); }
    }
}
