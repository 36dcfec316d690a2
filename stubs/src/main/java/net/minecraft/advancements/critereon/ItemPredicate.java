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
    private final java.util.Map<net.minecraft.world.item.enchantment.Enchantment, Integer> enchantments = new java.util.LinkedHashMap<>();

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
        if (!nbt.matches(stack)) return false;
        // Each enchantment needs only a level at or above its minimum. The game's predicate tests
        // a level range and also checks stored enchantments and a potion, which this stub neither
        // reads nor tests.
        for (var e : enchantments.entrySet()) if (net.minecraft.world.item.enchantment.EnchantmentHelper.m_44843_(e.getKey(), stack) < e.getValue()) return false;
        return true;
    }
    public static ItemPredicate m_45051_(JsonElement json) {
        if (json == null || !json.isJsonObject()) return f_45028_;
        JsonObject o = json.getAsJsonObject();
        Builder b = Builder.m_45068_();
        // An unknown item id is dropped here, while the game throws a JsonSyntaxException for it.
        if (o.has("items")) { java.util.List<ItemLike> l = new java.util.ArrayList<>(); o.getAsJsonArray("items").forEach(i -> { Item it = net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(i.getAsString())); if (it != null) l.add(it); }); b.m_151445_(l.toArray(new ItemLike[0])); }
        b.m_151443_(MinMaxBounds.Ints.fromJson(o.get("count"))).m_151441_(MinMaxBounds.Ints.fromJson(o.get("durability")));
        if (o.has("nbt")) b.nbt = NbtPredicate.fromJson(o.get("nbt"));
        if (o.has("tag")) b.m_204145_(TagKey.create(net.minecraft.core.registries.Registries.f_256913_, new net.minecraft.resources.ResourceLocation(o.get("tag").getAsString())));
        if (o.has("enchantments")) o.getAsJsonArray("enchantments").forEach(e -> {
            JsonObject eo = e.getAsJsonObject();
            net.minecraft.world.item.enchantment.Enchantment en = net.minecraft.world.item.enchantment.Enchantments.byId(eo.get("enchantment").getAsString());
            // Only "min" is read from "levels". A "max" is ignored, though the game applies it.
            int min = eo.has("levels") && eo.getAsJsonObject("levels").has("min") ? eo.getAsJsonObject("levels").get("min").getAsInt() : 1;
            if (en != null) b.enchantment(en, min);
        });
        return b.m_45077_();
    }
    public JsonElement m_45048_() {
        if (this == f_45028_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        if (items != null) { JsonArray a = new JsonArray(); for (ItemLike i : items) a.add(String.valueOf(net.minecraftforge.registries.ForgeRegistries.ITEMS.getKey(i.m_5456_()))); json.add("items", a); }
        if (tag != null) json.addProperty("tag", String.valueOf(tag.location()));
        if (!count.m_55327_()) json.add("count", count.m_55328_());
        if (!durability.m_55327_()) json.add("durability", durability.m_55328_());
        json.add("nbt", nbt.serializeToJson());
        if (!enchantments.isEmpty()) {
            JsonArray a = new JsonArray();
            enchantments.forEach((e, min) -> { JsonObject o = new JsonObject(); o.addProperty("enchantment", net.minecraft.world.item.enchantment.Enchantments.keyOf(e)); JsonObject l = new JsonObject(); l.addProperty("min", min); o.add("levels", l); a.add(o); });
            json.add("enchantments", a);
        }
        return json;
    }

    public static class Builder {
        private TagKey<Item> tag;
        private Set<ItemLike> items;
        private MinMaxBounds.Ints count = MinMaxBounds.Ints.f_55364_;
        private MinMaxBounds.Ints durability = MinMaxBounds.Ints.f_55364_;
        private NbtPredicate nbt = NbtPredicate.f_57471_;
        private final java.util.Map<net.minecraft.world.item.enchantment.Enchantment, Integer> enchantments = new java.util.LinkedHashMap<>();
        public static Builder m_45068_() { return new Builder(); }
        public Builder enchantment(net.minecraft.world.item.enchantment.Enchantment e, int minLevel) { enchantments.put(e, minLevel); return this; }
        public Builder m_151445_(ItemLike... items) { this.items = new LinkedHashSet<>(java.util.Arrays.asList(items)); return this; }
        public Builder m_204145_(TagKey<Item> tag) { this.tag = tag; return this; }
        public Builder m_151443_(MinMaxBounds.Ints count) { this.count = count; return this; }
        public Builder m_151441_(MinMaxBounds.Ints durability) { this.durability = durability; return this; }
        public Builder m_45075_(CompoundTag tag) { this.nbt = new NbtPredicate(tag); return this; }
        public ItemPredicate m_45077_() { ItemPredicate p = new ItemPredicate(tag, items, count, durability, nbt); p.enchantments.putAll(enchantments); return p; }
    }
}
