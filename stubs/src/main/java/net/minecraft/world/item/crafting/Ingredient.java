// Stand-in for the host class net.minecraft.world.item.crafting.Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0], null);

    private static final Codec<Ingredient> VALUE_CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.optionalFieldOf("item").forGetter((Ingredient ing) -> ing.firstItemId()),
            Codec.STRING.optionalFieldOf("tag").forGetter((Ingredient ing) -> Optional.ofNullable(ing.tag).map(t -> t.location().toString()))
    ).apply(i, Ingredient::fromIds));

    public static final Codec<Ingredient> f_290991_ = codec(true);
    public static final Codec<Ingredient> f_291570_ = codec(false);

    private final ItemStack[] stacks;
    private final TagKey<Item> tag;

    protected Ingredient(ItemStack[] stacks, TagKey<Item> tag) {
        this.stacks = stacks;
        this.tag = tag;
    }

    /**
     * Unknown item ids and entries with neither field give the empty ingredient here, and an entry
     * with both fields keeps only the tag; Minecraft's codec fails on an unknown id and on an
     * entry with both or neither field.
     */
    private static Ingredient fromIds(Optional<String> item, Optional<String> tag) {
        if (tag.isPresent()) return m_204132_(TagKey.create(Registries.f_256913_, new ResourceLocation(tag.get())));
        if (item.isPresent()) {
            Item it = ForgeRegistries.ITEMS.getValue(new ResourceLocation(item.get()));
            return it == null ? f_43901_ : m_43929_(it);
        }
        return f_43901_;
    }

    private Optional<String> firstItemId() {
        if (tag != null || stacks.length == 0) return Optional.empty();
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stacks[0].m_41720_());
        return Optional.ofNullable(id).map(ResourceLocation::toString);
    }

    private static Codec<Ingredient> codec(boolean allowEmpty) {
        return new Codec<>() {
            public <T> DataResult<Pair<Ingredient, T>> decode(DynamicOps<T> ops, T input) {
                DataResult<Stream<T>> list = ops.getStream(input);
                Ingredient result;
                if (list.result().isPresent()) {
                    List<ItemStack> all = new ArrayList<>();
                    TagKey<Item> t = null;
                    for (T element : (Iterable<T>) list.result().get()::iterator) {
                        Optional<Pair<Ingredient, T>> one = VALUE_CODEC.decode(ops, element).result();
                        if (one.isEmpty()) return DataResult.error(() -> "Bad ingredient entry " + element);
                        Ingredient ing = one.get().getFirst();
                        all.addAll(Arrays.asList(ing.stacks));
                        if (ing.tag != null) t = ing.tag;
                    }
                    // Only the last tag in a list is kept, and it is dropped when the list also
                    // names items; Minecraft's ingredient keeps every entry.
                    result = t != null && all.isEmpty() ? m_204132_(t) : m_43921_(all.stream());
                } else {
                    Optional<Pair<Ingredient, T>> one = VALUE_CODEC.decode(ops, input).result();
                    if (one.isEmpty()) return DataResult.error(() -> "Bad ingredient " + input);
                    result = one.get().getFirst();
                }
                if (!allowEmpty && result.m_43947_()) return DataResult.error(() -> "Item array cannot be empty, at least one item must be defined");
                return DataResult.success(Pair.of(result, input));
            }

            public <T> DataResult<T> encode(Ingredient ing, DynamicOps<T> ops, T prefix) {
                if (ing.tag == null && ing.stacks.length != 1) {
                    List<T> parts = new ArrayList<>();
                    for (ItemStack s : ing.stacks) {
                        Optional<T> one = VALUE_CODEC.encodeStart(ops, m_43927_(s)).result();
                        one.ifPresent(parts::add);
                    }
                    return DataResult.success(ops.createList(parts.stream()));
                }
                return VALUE_CODEC.encode(ing, ops, prefix);
            }
        };
    }

    public ItemStack[] m_43908_() {
        if (tag == null) return stacks;
        List<ItemStack> all = new ArrayList<>(Arrays.asList(stacks));
        for (Item i : ForgeRegistries.ITEMS.tags().getTag(tag)) all.add(new ItemStack(i));
        return all.toArray(new ItemStack[0]);
    }

    public ItemStack[] getItems() { return m_43908_(); }
    public TagKey<Item> tag() { return tag; }
    public boolean m_43947_() { return stacks.length == 0 && tag == null; }
    public boolean isEmpty() { return m_43947_(); }

    @Override
    public boolean test(ItemStack s) {
        if (s == null) return false;
        if (m_43947_()) return s.m_41619_();
        for (ItemStack c : stacks) if (s.m_150930_(c.m_41720_())) return true;
        return tag != null && s.m_204117_(tag);
    }

    public void m_43923_(FriendlyByteBuf buf) {
        ItemStack[] items = m_43908_();
        buf.m_130130_(items.length);
        for (ItemStack i : items) buf.m_130055_(i);
    }
    /**
     * allowEmpty is ignored here and a failed encode gives JSON null; Minecraft picks its codec by
     * allowEmpty and throws on failure.
     */
    public JsonElement m_43942_(boolean allowEmpty) { return f_290991_.encodeStart(JsonOps.INSTANCE, this).result().orElse(JsonNull.INSTANCE); }

    public static Ingredient m_43940_(FriendlyByteBuf buf) {
        int n = buf.m_130242_();
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < n; i++) items.add(buf.m_130267_());
        return m_43921_(items.stream());
    }
    public static Ingredient m_43921_(Stream<ItemStack> s) { ItemStack[] a = s.filter(x -> !x.m_41619_()).toArray(ItemStack[]::new); return a.length == 0 ? f_43901_ : new Ingredient(a, null); }
    public static Ingredient m_43929_(ItemLike... items) { return m_43921_(Arrays.stream(items).map(ItemStack::new)); }
    public static Ingredient m_43927_(ItemStack... stacks) { return m_43921_(Arrays.stream(stacks)); }
    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(new ItemStack[0], tag); }
}
