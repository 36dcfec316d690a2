// Stand-in helper of the host package net.minecraft.world.item.crafting: the game's own recipe serializers (crafting, cooking, stonecutting, smithing), read from recipe JSON.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class VanillaRecipeSerializers {
    private VanillaRecipeSerializers() { }
    public static final RecipeType<Recipe<Container>> STONECUTTING = RecipeType.m_44119_("stonecutting");
    public static final RecipeType<Recipe<Container>> SMITHING = RecipeType.m_44119_("smithing");

    public static final RecipeSerializer<ShapedRecipe> SHAPED = new RecipeSerializer<>() {
        public ShapedRecipe m_6729_(ResourceLocation id, JsonObject json) {
            JsonArray rows = json.getAsJsonArray("pattern");
            Map<String, Ingredient> key = new LinkedHashMap<>();
            json.getAsJsonObject("key").entrySet().forEach(e -> key.put(e.getKey(), ingredient(e.getValue())));
            // Width comes from the first row only, and rows are neither capped nor trimmed; a
            // shorter later row throws an index error. Minecraft's shaped reader requires
            // equal-width rows of at most 3 by 3, rejects unused key symbols and shrinks empty
            // border rows and columns.
            int height = rows.size(), width = rows.get(0).getAsString().length();
            NonNullList<Ingredient> items = NonNullList.m_122780_(width * height, Ingredient.f_43901_);
            for (int y = 0; y < height; y++) {
                String row = rows.get(y).getAsString();
                for (int x = 0; x < width; x++) {
                    String c = String.valueOf(row.charAt(x));
                    if (c.equals(" ")) continue;
                    Ingredient ing = key.get(c);
                    if (ing == null) throw new IllegalArgumentException("Pattern references symbol '" + c + "' but it's not defined in the key of " + id);
                    items.set(y * width + x, ing);
                }
            }
            return new ShapedRecipe(group(json), craftingCategory(json), width, height, items, stack(json.get("result")));
        }
    };
    public static final RecipeSerializer<ShapelessRecipe> SHAPELESS = new RecipeSerializer<>() {
        public ShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> items = NonNullList.m_122779_();
            json.getAsJsonArray("ingredients").forEach(e -> items.add(ingredient(e)));
            if (items.isEmpty() || items.size() > 9) throw new IllegalArgumentException("Wrong number of ingredients in " + id);
            return new ShapelessRecipe(group(json), craftingCategory(json), stack(json.get("result")), items);
        }
    };
    static final class Cooking extends AbstractCookingRecipe {
        private final RecipeSerializer<?> serializer;
        Cooking(RecipeType<?> type, RecipeSerializer<?> serializer, String group, CookingBookCategory category, Ingredient ingredient, ItemStack result, float xp, int time) {
            super(type, group, category, ingredient, result, xp, time); this.serializer = serializer;
        }
        public RecipeSerializer<?> m_7707_() { return serializer; }
        public NonNullList<Ingredient> m_7527_() { NonNullList<Ingredient> l = NonNullList.m_122779_(); l.add(f_43732_); return l; }
    }
    static final class CookingSerializer implements RecipeSerializer<AbstractCookingRecipe> {
        private final RecipeType<?> type;
        private final int defaultTime;
        CookingSerializer(RecipeType<?> type, int defaultTime) { this.type = type; this.defaultTime = defaultTime; }
        public AbstractCookingRecipe m_6729_(ResourceLocation id, JsonObject json) {
            // An unknown category name throws here through valueOf, while Minecraft falls back to
            // MISC.
            CookingBookCategory category = json.has("category") ? CookingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT)) : CookingBookCategory.MISC;
            return new Cooking(type, this, group(json), category, ingredient(json.get("ingredient")), stack(json.get("result")),
                    json.has("experience") ? json.get("experience").getAsFloat() : 0f, json.has("cookingtime") ? json.get("cookingtime").getAsInt() : defaultTime);
        }
    }
    public static final RecipeSerializer<AbstractCookingRecipe> SMELTING = RecipeSerializer.f_44091_;
    public static final RecipeSerializer<AbstractCookingRecipe> BLASTING = RecipeSerializer.f_44092_;
    public static final RecipeSerializer<AbstractCookingRecipe> SMOKING = new CookingSerializer(RecipeType.f_44110_, 100);
    public static final RecipeSerializer<AbstractCookingRecipe> CAMPFIRE = new CookingSerializer(RecipeType.f_44111_, 100);

    /** One input gives the result (stonecutting); template + base + addition give the result (smithing). */
    record Simple(RecipeType<?> type, RecipeSerializer<?> serializer, String group, NonNullList<Ingredient> inputs, ItemStack result) implements Recipe<Container> {
        public boolean m_5818_(Container c, Level level) {
            for (int i = 0; i < inputs.size(); i++) if (i >= c.m_6643_() || !inputs.get(i).test(c.m_8020_(i))) return false;
            return true;
        }
        /**
         * This returns a plain copy of the result; for smithing, Minecraft's transform also copies
         * the base item's tag onto it.
         */
        public ItemStack m_5874_(Container c, RegistryAccess access) { return result.m_41777_(); }
        public ItemStack m_8043_(RegistryAccess access) { return result; }
        public RecipeSerializer<?> m_7707_() { return serializer; }
        public RecipeType<?> m_6671_() { return type; }
        public NonNullList<Ingredient> m_7527_() { return inputs; }
        public String m_6076_() { return group; }
    }
    public static final RecipeSerializer<Recipe<Container>> STONECUTTER = new RecipeSerializer<>() {
        public Recipe<Container> m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> in = NonNullList.m_122779_();
            in.add(ingredient(json.get("ingredient")));
            ItemStack result = stack(json.get("result"));
            if (json.has("count")) result.m_41764_(json.get("count").getAsInt());
            return new Simple(STONECUTTING, this, group(json), in, result);
        }
    };
    public static final RecipeSerializer<Recipe<Container>> SMITHING_TRANSFORM = new RecipeSerializer<>() {
        public Recipe<Container> m_6729_(ResourceLocation id, JsonObject json) {
            NonNullList<Ingredient> in = NonNullList.m_122779_();
            for (String k : new String[]{"template", "base", "addition"}) in.add(ingredient(json.get(k)));
            return new Simple(SMITHING, this, "", in, stack(json.get("result")));
        }
    };

    private static boolean registered;
    /** Registers the game's blocks, items and recipe serializers (once). */
    public static synchronized void register() {
        if (registered) return;
        registered = true;
        try { // the game's own blocks and items are registered at bootstrap, before any data is read
            Class.forName("net.minecraft.world.level.block.Blocks", true, VanillaRecipeSerializers.class.getClassLoader());
            Class.forName("net.minecraft.world.item.Items", true, VanillaRecipeSerializers.class.getClassLoader());
        } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
        reg("crafting_shaped", SHAPED); reg("crafting_shapeless", SHAPELESS);
        reg("smelting", SMELTING); reg("blasting", BLASTING);
        reg("smoking", SMOKING); reg("campfire_cooking", CAMPFIRE);
        reg("stonecutting", STONECUTTER); reg("smithing_transform", SMITHING_TRANSFORM);
    }
    private static void reg(String name, RecipeSerializer<?> s) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        if (!ForgeRegistries.RECIPE_SERIALIZERS.containsKey(id)) ForgeRegistries.RECIPE_SERIALIZERS.register(id, s);
    }

    static String group(JsonObject json) { return json.has("group") ? json.get("group").getAsString() : ""; }
    static CraftingBookCategory craftingCategory(JsonObject json) {
        if (!json.has("category")) return CraftingBookCategory.MISC;
        return switch (json.get("category").getAsString()) {
            // building_blocks, tools and combat are accepted here as aliases; Minecraft reads only
            // the lowercase enum names, so those give MISC there.
            case "building", "building_blocks" -> CraftingBookCategory.BUILDING;
            case "redstone" -> CraftingBookCategory.REDSTONE;
            case "equipment", "tools", "combat" -> CraftingBookCategory.EQUIPMENT;
            default -> CraftingBookCategory.MISC;
        };
    }
    static Ingredient ingredient(JsonElement json) {
        return Ingredient.f_290991_.parse(JsonOps.INSTANCE, json).getOrThrow(false, e -> { });
    }
    static ItemStack stack(JsonElement json) {
        String id = json.isJsonObject() ? json.getAsJsonObject().get("item").getAsString() : json.getAsString();
        int count = json.isJsonObject() && json.getAsJsonObject().has("count") ? json.getAsJsonObject().get("count").getAsInt() : 1;
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("Unknown item '" + id + "'");
        return new ItemStack(item, count);
    }
}
