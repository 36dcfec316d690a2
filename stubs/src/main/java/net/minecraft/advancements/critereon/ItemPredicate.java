// Stand-in for the host class net.minecraft.advancements.critereon.ItemPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ItemPredicate {
    public static final ItemPredicate f_45028_ = new ItemPredicate(null, null, MinMaxBounds.Ints.f_55364_, MinMaxBounds.Ints.f_55364_, NbtPredicate.f_57471_);
    private final TagKey<Item> tag;
    private final Set<ItemLike> items;
    private final MinMaxBounds.Ints count;
    private final MinMaxBounds.Ints durability;
    private final NbtPredicate nbt;

    public ItemPredicate(TagKey<Item> tag, Set<ItemLike> items, MinMaxBounds.Ints count, MinMaxBounds.Ints durability, NbtPredicate nbt) {
        this.tag = tag; this.items = items; this.count = count; this.durability = durability; this.nbt = nbt;
    }
    public TagKey<Item> tag() { return tag; }
    public Set<ItemLike> items() { return items; }
    public boolean m_45049_(ItemStack stack) {
        if (this == f_45028_) return true;
        if (stack == null) return false;
        if (items != null && items.stream().noneMatch(i -> i.m_5456_() == stack.m_41720_())) return false;
        if (tag != null && net.minecraftforge.registries.ForgeRegistries.ITEMS.tags().getTag(tag).stream().noneMatch(i -> i == stack.m_41720_())) return false;
        if (!count.m_55390_(stack.m_41613_())) return false;
        if (!durability.m_55327_() && (!stack.m_41763_() || !durability.m_55390_(stack.m_41776_() - stack.m_41773_()))) return false;
        return true;
    }
    public static ItemPredicate m_45051_(JsonElement json) { return f_45028_; }
    public JsonElement m_45048_() {
        if (this == f_45028_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        if (items != null) { JsonArray a = new JsonArray(); for (ItemLike i : items) a.add(String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(i.m_5456_()))); json.add("items", a); }
        if (tag != null) json.addProperty("tag", String.valueOf(tag.location()));
        if (!count.m_55327_()) json.add("count", count.m_55328_());
        if (!durability.m_55327_()) json.add("durability", durability.m_55328_());
        return json;
    }

    public static class Builder {
        private TagKey<Item> tag;
        private Set<ItemLike> items;
        private MinMaxBounds.Ints count = MinMaxBounds.Ints.f_55364_;
        private MinMaxBounds.Ints durability = MinMaxBounds.Ints.f_55364_;
        private NbtPredicate nbt = NbtPredicate.f_57471_;
        public static Builder m_45068_() { return new Builder(); }
        public Builder m_151445_(ItemLike... items) { this.items = new LinkedHashSet<>(java.util.Arrays.asList(items)); return this; }
        public Builder m_204145_(TagKey<Item> tag) { this.tag = tag; return this; }
        public Builder m_151443_(MinMaxBounds.Ints count) { this.count = count; return this; }
        public Builder m_151441_(MinMaxBounds.Ints durability) { this.durability = durability; return this; }
        public Builder m_45075_(CompoundTag tag) { this.nbt = new NbtPredicate(tag); return this; }
        public ItemPredicate m_45077_() { return new ItemPredicate(tag, items, count, durability, nbt); }
    }
}
