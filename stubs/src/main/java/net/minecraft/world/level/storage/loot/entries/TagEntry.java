// Stand-in for the host class net.minecraft.world.level.storage.loot.entries.TagEntry.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class TagEntry extends LootPoolSingletonContainer {
    private final TagKey<Item> tag;
    private final boolean expand;
    TagEntry(TagKey<Item> tag, boolean expand, int weight, int quality, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
        super(weight, quality, conditions, functions); this.tag = tag; this.expand = expand;
    }
    public TagKey<Item> tag() { return tag; }
    public boolean expand() { return expand; }
    protected void m_6948_(Consumer<ItemStack> out, LootContext context) {
        java.util.List<Item> items = net.minecraftforge.registries.ForgeRegistries.ITEMS.tags().getTag(tag).stream().toList();
        if (items.isEmpty()) return;
        // With expand set, one tag item is drawn uniformly inside this entry; the real entry makes
        // each tag item its own pool choice at full weight, so three items at weight 2 weigh 6
        // there, 2 here.
        if (expand) out.accept(new ItemStack(items.get(context.nextInt(items.size()))));
        else for (Item i : items) out.accept(new ItemStack(i));
    }

    public static Builder m_205095_(TagKey<Item> tag) { return new Builder(tag, true); }
    public static Builder m_205097_(TagKey<Item> tag) { return new Builder(tag, false); }

    public static class Builder extends LootPoolSingletonContainer.Builder<Builder> {
        private final TagKey<Item> tag;
        private final boolean expand;
        Builder(TagKey<Item> tag, boolean expand) { this.tag = tag; this.expand = expand; }
        protected Builder m_6897_() { return this; }
        public LootPoolEntryContainer m_7372_() { return new TagEntry(tag, expand, weight, quality, new ArrayList<>(conditions), new ArrayList<>(functions)); }
    }
}
