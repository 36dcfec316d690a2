// Stand-in for the host class net.minecraft.data.recipes.ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends CraftingRecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Object> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, result, count); }
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }
    public static ShapedRecipeBuilder m_246608_(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }
    public ShapedRecipeBuilder m_126127_(Character c, ItemLike item) { return put(c, item); }
    public ShapedRecipeBuilder m_206416_(Character c, TagKey<Item> tag) { return put(c, tag); }
    public ShapedRecipeBuilder m_126124_(Character c, Ingredient ingredient) { return put(c, ingredient); }
    private ShapedRecipeBuilder put(Character c, Object o) {
        if (key.containsKey(c)) throw new IllegalArgumentException("Symbol '" + c + "' is already defined!");
        if (c == ' ') throw new IllegalArgumentException("Symbol ' ' (whitespace) is reserved and cannot be defined");
        key.put(c, o); return this;
    }
    public ShapedRecipeBuilder m_126130_(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row); return this;
    }
    public ShapedRecipeBuilder m_126132_(String name, net.minecraft.advancements.CriterionTriggerInstance t) { super.m_126132_(name, t); return this; }
    public ShapedRecipeBuilder m_126132_(String name, net.minecraft.advancements.Criterion<?> c) { super.m_126132_(name, c); return this; }
    public ShapedRecipeBuilder m_126145_(String group) { super.m_126145_(group); return this; }
    public List<String> rows() { return rows; }
    public Map<Character, Object> key() { return key; }
    /**
     * This checks only that a pattern exists. The real builder also rejects a pattern symbol
     * missing from the key and a key symbol the pattern never uses.
     */
    protected void validate(ResourceLocation id) {
        if (rows.isEmpty()) throw new IllegalStateException("No pattern is defined for shaped recipe " + id + "!");
        super.validate(id);
    }
    protected net.minecraft.world.item.crafting.RecipeSerializer<?> serializer() { return net.minecraft.world.item.crafting.VanillaRecipeSerializers.SHAPED; }
    protected void write(JsonObject json) {
        JsonArray pattern = new JsonArray();
        rows.forEach(pattern::add);
        json.add("pattern", pattern);
        JsonObject k = new JsonObject();
        key.forEach((c, o) -> k.add(String.valueOf(c), RecipeIds.json(o)));
        json.add("key", k);
        JsonObject r = new JsonObject();
        r.addProperty("item", RecipeIds.id(result));
        if (count > 1) r.addProperty("count", count);
        json.add("result", r);
    }
}
