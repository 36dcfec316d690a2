// Stand-in for the host class net.minecraft.world.item.crafting.Ingredient.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.Arrays;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0], null);
    public static final Codec<Ingredient> f_290991_ = null;
    public static final Codec<Ingredient> f_291570_ = null;

    private final ItemStack[] stacks;
    private final TagKey<Item> tag;

    protected Ingredient(ItemStack[] stacks, TagKey<Item> tag) {
        this.stacks = stacks;
        this.tag = tag;
    }

    public ItemStack[] m_43908_() { return stacks; }
    public ItemStack[] getItems() { return m_43908_(); }
    public TagKey<Item> tag() { return tag; }
    public boolean m_43947_() { return stacks.length == 0 && tag == null; }
    public boolean isEmpty() { return m_43947_(); }

    @Override
    public boolean test(ItemStack s) {
        if (s == null) return false;
        if (m_43947_()) return s.m_41619_();
        for (ItemStack c : m_43908_()) if (s.m_150930_(c.m_41720_())) return true;
        return false;
    }

    public void m_43923_(FriendlyByteBuf buf) { }
    public JsonElement m_43942_(boolean allowEmpty) { return new JsonArray(); }

    public static Ingredient m_43940_(FriendlyByteBuf buf) { return f_43901_; }
    public static Ingredient m_43921_(Stream<ItemStack> s) { ItemStack[] a = s.filter(x -> !x.m_41619_()).toArray(ItemStack[]::new); return a.length == 0 ? f_43901_ : new Ingredient(a, null); }
    public static Ingredient m_43929_(ItemLike... items) { return m_43921_(Arrays.stream(items).map(ItemStack::new)); }
    public static Ingredient m_43927_(ItemStack... stacks) { return m_43921_(Arrays.stream(stacks)); }
    public static Ingredient m_204132_(TagKey<Item> tag) { return new Ingredient(new ItemStack[0], tag); }
}
