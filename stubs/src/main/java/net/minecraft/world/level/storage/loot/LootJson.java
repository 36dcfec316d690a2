// Stand-in helper of the host package net.minecraft.world.level.storage.loot: loot tables written as JSON.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.List;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.entries.AlternativesEntry;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.entries.LootPoolSingletonContainer;
import net.minecraft.world.level.storage.loot.entries.TagEntry;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.registries.ForgeRegistries;

public final class LootJson {
    private LootJson() { }

    public static JsonObject table(LootTable table) {
        JsonObject json = new JsonObject();
        String type = paramSet(table.m_79122_());
        if (type != null) json.addProperty("type", type);
        JsonArray pools = new JsonArray();
        for (LootPool p : table.getPools()) pools.add(pool(p));
        json.add("pools", pools);
        if (!table.getFunctions().isEmpty()) json.add("functions", functions(table.getFunctions()));
        return json;
    }
    static String paramSet(LootContextParamSet set) {
        if (set == LootContextParamSets.f_81421_) return "minecraft:block";
        if (set == LootContextParamSets.f_81415_) return "minecraft:entity";
        if (set == LootContextParamSets.f_81411_) return "minecraft:chest";
        if (set == LootContextParamSets.f_81410_) return "minecraft:empty";
        return null;
    }
    static JsonObject pool(LootPool pool) {
        JsonObject json = new JsonObject();
        json.add("rolls", number(pool.getRolls()));
        json.add("bonus_rolls", number(pool.getBonusRolls()));
        JsonArray entries = new JsonArray();
        for (LootPoolEntryContainer e : pool.entries()) entries.add(entry(e));
        json.add("entries", entries);
        if (!pool.conditions().isEmpty()) json.add("conditions", conditions(pool.conditions()));
        if (!pool.functions().isEmpty()) json.add("functions", functions(pool.functions()));
        return json;
    }
    static JsonElement number(NumberProvider n) {
        if (n instanceof ConstantValue c) return new JsonPrimitive(c.value());
        if (n instanceof UniformGenerator u) {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:uniform");
            json.add("min", number(u.min()));
            json.add("max", number(u.max()));
            return json;
        }
        return new JsonPrimitive(String.valueOf(n));
    }
    static String item(ItemLike item) { return String.valueOf(ForgeRegistries.ITEMS.getKey(item.m_5456_())); }
    static JsonObject entry(LootPoolEntryContainer e) {
        JsonObject json = new JsonObject();
        if (e instanceof AlternativesEntry a) {
            json.addProperty("type", "minecraft:alternatives");
            JsonArray children = new JsonArray();
            for (LootPoolEntryContainer c : a.children()) children.add(entry(c));
            json.add("children", children);
        } else if (e instanceof LootItem i) {
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", item(i.item()));
        } else if (e instanceof TagEntry t) {
            json.addProperty("type", "minecraft:tag");
            json.addProperty("name", String.valueOf(t.tag().location()));
            json.addProperty("expand", t.expand());
        }
        if (e instanceof LootPoolSingletonContainer s) {
            if (s.weight() != 1) json.addProperty("weight", s.weight());
            if (!s.functions().isEmpty()) json.add("functions", functions(s.functions()));
        }
        if (!e.conditions().isEmpty()) json.add("conditions", conditions(e.conditions()));
        return json;
    }
    static JsonArray functions(List<LootItemFunction> list) {
        JsonArray a = new JsonArray();
        for (LootItemFunction f : list) a.add(function(f));
        return a;
    }
    static JsonObject function(LootItemFunction f) {
        JsonObject json = new JsonObject();
        if (f instanceof SetItemCountFunction c) { json.addProperty("function", "minecraft:set_count"); json.add("count", number(c.value())); json.addProperty("add", c.add()); }
        else if (f instanceof SetItemDamageFunction d) { json.addProperty("function", "minecraft:set_damage"); json.add("damage", number(d.damage())); json.addProperty("add", d.add()); }
        else if (f instanceof LootingEnchantFunction l) { json.addProperty("function", "minecraft:looting_enchant"); json.add("count", number(l.value())); if (l.limit() > 0) json.addProperty("limit", l.limit()); }
        else if (f instanceof EnchantRandomlyFunction) json.addProperty("function", "minecraft:enchant_randomly");
        else if (f instanceof SmeltItemFunction) json.addProperty("function", "minecraft:furnace_smelt");
        else if (f instanceof ApplyBonusCount b) {
            json.addProperty("function", "minecraft:apply_bonus");
            json.addProperty("enchantment", b.enchantment() == null ? "" : net.minecraft.world.item.enchantment.Enchantments.keyOf(b.enchantment()));
            json.addProperty("formula", "minecraft:" + b.formula());
            if (b.formula().equals("binomial_with_bonus_count")) { JsonObject p = new JsonObject(); p.addProperty("extra", b.extra()); p.addProperty("probability", b.probability()); json.add("parameters", p); }
            if (b.formula().equals("uniform_bonus_count")) { JsonObject p = new JsonObject(); p.addProperty("bonusMultiplier", b.extra()); json.add("parameters", p); }
        }
        else {
            LootItemFunctionType type = f.m_7162_();
            if (type != null && type.codec() != null) {
                @SuppressWarnings("unchecked")
                com.mojang.serialization.Codec<LootItemFunction> codec = (com.mojang.serialization.Codec<LootItemFunction>) type.codec();
                codec.encodeStart(com.mojang.serialization.JsonOps.INSTANCE, f).result().ifPresent(e -> { if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(en -> json.add(en.getKey(), en.getValue())); });
            }
            net.minecraftforge.registries.IForgeRegistry<LootItemFunctionType> reg = net.minecraftforge.registries.RegistryManager.getRegistry(net.minecraft.core.registries.Registries.f_257015_.location());
            json.addProperty("function", String.valueOf(reg == null || type == null ? null : reg.getKey(type)));
        }
        if (f instanceof LootItemConditionalFunction c && !c.conditions().isEmpty()) json.add("conditions", conditions(c.conditions()));
        return json;
    }
    static JsonArray conditions(List<LootItemCondition> list) {
        JsonArray a = new JsonArray();
        for (LootItemCondition c : list) a.add(condition(c));
        return a;
    }
    static JsonObject condition(LootItemCondition c) {
        JsonObject json = new JsonObject();
        if (c instanceof LootItemRandomChanceWithLootingCondition r) {
            json.addProperty("condition", "minecraft:random_chance_with_looting");
            json.addProperty("chance", r.percent());
            json.addProperty("looting_multiplier", r.lootingMultiplier());
        } else if (c instanceof LootItemBlockStatePropertyCondition b) {
            json.addProperty("condition", "minecraft:block_state_property");
            json.addProperty("block", String.valueOf(ForgeRegistries.BLOCKS.getKey(b.block())));
            json.add("properties", b.properties().m_67666_());
        } else if (c instanceof LootItemEntityPropertyCondition e) {
            json.addProperty("condition", "minecraft:entity_properties");
            json.addProperty("entity", e.target().getName());
            json.add("predicate", e.predicate().m_36606_());
        } else if (c instanceof MatchTool m) {
            json.addProperty("condition", "minecraft:match_tool");
            json.add("predicate", m.predicate().m_45048_());
        } else json.addProperty("condition", "stand_in:unknown");
        return json;
    }

    public static LootTable parseTable(JsonObject json) {
        LootTable.Builder b = LootTable.m_79147_();
        if (json.has("pools")) for (JsonElement p : json.getAsJsonArray("pools")) b.m_79161_(parsePool(p.getAsJsonObject()));
        if (json.has("functions")) for (JsonElement f : json.getAsJsonArray("functions")) { LootItemFunction fn = parseFunction(f.getAsJsonObject()); if (fn != null) b.m_79078_(() -> fn); }
        String type = json.has("type") ? json.get("type").getAsString() : "";
        b.m_79165_(switch (type) { case "minecraft:block" -> LootContextParamSets.f_81421_; case "minecraft:entity" -> LootContextParamSets.f_81415_; case "minecraft:chest" -> LootContextParamSets.f_81411_; default -> null; });
        return b.m_79167_();
    }
    static LootPool.Builder parsePool(JsonObject json) {
        LootPool.Builder b = LootPool.m_79043_();
        if (json.has("rolls")) b.m_165133_(parseNumber(json.get("rolls")));
        if (json.has("bonus_rolls")) b.m_165135_(parseNumber(json.get("bonus_rolls")));
        if (json.has("entries")) for (JsonElement e : json.getAsJsonArray("entries")) { LootPoolEntryContainer.Builder<?> eb = parseEntry(e.getAsJsonObject()); if (eb != null) b.m_79076_(eb); }
        if (json.has("conditions")) for (JsonElement c : json.getAsJsonArray("conditions")) { LootItemCondition cond = parseCondition(c.getAsJsonObject()); b.m_79080_(() -> cond); }
        if (json.has("functions")) for (JsonElement f : json.getAsJsonArray("functions")) { LootItemFunction fn = parseFunction(f.getAsJsonObject()); if (fn != null) b.m_79078_(() -> fn); }
        return b;
    }
    static NumberProvider parseNumber(JsonElement e) {
        // A number that fails to parse becomes a constant 1 rather than an error.
        return net.minecraft.world.level.storage.loot.providers.number.NumberProviders.f_291751_.parse(com.mojang.serialization.JsonOps.INSTANCE, e).result().orElse(ConstantValue.m_165692_(1.0F));
    }
    static LootPoolEntryContainer.Builder<?> parseEntry(JsonObject json) {
        String type = json.has("type") ? json.get("type").getAsString() : "";
        LootPoolEntryContainer.Builder<?> b;
        // Only alternatives, item and tag entries are read. Any other type returns null and is
        // skipped by its caller, although Minecraft's loot table format also defines empty, group,
        // sequence, loot_table and dynamic entries.
        if (type.endsWith("alternatives")) {
            AlternativesEntry.Builder a = new AlternativesEntry.Builder();
            for (JsonElement c : json.getAsJsonArray("children")) { LootPoolEntryContainer.Builder<?> cb = parseEntry(c.getAsJsonObject()); if (cb != null) a.m_7170_(cb); }
            b = a;
        } else if (type.endsWith("item")) {
            net.minecraft.world.item.Item item = ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(json.get("name").getAsString()));
            if (item == null) return null;
            b = single(LootItem.m_79579_(item), json);
        } else if (type.endsWith("tag")) {
            net.minecraft.tags.TagKey<net.minecraft.world.item.Item> tag = net.minecraft.tags.TagKey.m_203882_(net.minecraft.core.registries.Registries.f_256913_, new net.minecraft.resources.ResourceLocation(json.get("name").getAsString()));
            b = single(json.has("expand") && !json.get("expand").getAsBoolean() ? TagEntry.m_205097_(tag) : TagEntry.m_205095_(tag), json);
        } else return null;
        if (json.has("conditions")) for (JsonElement c : json.getAsJsonArray("conditions")) { LootItemCondition cond = parseCondition(c.getAsJsonObject()); b.m_79080_(() -> cond); }
        return b;
    }
    static <T extends LootPoolSingletonContainer.Builder<T>> T single(T b, JsonObject json) {
        if (json.has("weight")) b.m_79707_(json.get("weight").getAsInt());
        if (json.has("functions")) for (JsonElement f : json.getAsJsonArray("functions")) { LootItemFunction fn = parseFunction(f.getAsJsonObject()); if (fn != null) b.m_79078_(() -> fn); }
        return b;
    }
    static LootItemFunction parseFunction(JsonObject json) {
        String name = json.get("function").getAsString();
        java.util.List<LootItemCondition> conds = new java.util.ArrayList<>();
        if (json.has("conditions")) for (JsonElement c : json.getAsJsonArray("conditions")) conds.add(parseCondition(c.getAsJsonObject()));
        boolean add = json.has("add") && json.get("add").getAsBoolean();
        switch (name) {
            case "minecraft:set_count": return new SetItemCountFunction(conds, parseNumber(json.get("count")), add);
            case "minecraft:set_damage": return new SetItemDamageFunction(conds, parseNumber(json.get("damage")), add);
            case "minecraft:looting_enchant": return new LootingEnchantFunction(conds, parseNumber(json.get("count")), json.has("limit") ? json.get("limit").getAsInt() : 0);
            // Any enchantments listed in the JSON are ignored, and the function is always built
            // with an empty list.
            case "minecraft:enchant_randomly": return new EnchantRandomlyFunction(conds, java.util.List.of());
            case "minecraft:furnace_smelt": return new SmeltItemFunction(conds);
            case "minecraft:apply_bonus": {
                JsonObject p = json.has("parameters") ? json.getAsJsonObject("parameters") : new JsonObject();
                String formula = json.get("formula").getAsString().replace("minecraft:", "");
                return new ApplyBonusCount(conds, net.minecraft.world.item.enchantment.Enchantments.byId(json.get("enchantment").getAsString()), formula,
                        p.has("probability") ? p.get("probability").getAsFloat() : 0f, p.has("extra") ? p.get("extra").getAsInt() : p.has("bonusMultiplier") ? p.get("bonusMultiplier").getAsInt() : formula.equals("uniform_bonus_count") ? 1 : 0);
            }
            default:
                net.minecraftforge.registries.IForgeRegistry<LootItemFunctionType> reg = net.minecraftforge.registries.RegistryManager.getRegistry(net.minecraft.core.registries.Registries.f_257015_.location());
                LootItemFunctionType type = reg == null ? null : reg.getValue(new net.minecraft.resources.ResourceLocation(name));
                if (type == null || type.codec() == null) return null;
                return type.codec().parse(com.mojang.serialization.JsonOps.INSTANCE, json).result().orElse(null);
        }
    }
    static LootItemCondition parseCondition(JsonObject json) {
        String name = json.has("condition") ? json.get("condition").getAsString() : "";
        if (name.endsWith("random_chance_with_looting")) return LootItemRandomChanceWithLootingCondition.m_81963_(json.get("chance").getAsFloat(), json.get("looting_multiplier").getAsFloat()).m_6409_();
        if (name.endsWith("block_state_property")) {
            net.minecraft.world.level.block.Block block = ForgeRegistries.BLOCKS.getValue(new net.minecraft.resources.ResourceLocation(json.get("block").getAsString()));
            if (block != null) {
                net.minecraft.advancements.critereon.StatePropertiesPredicate.Builder sb = net.minecraft.advancements.critereon.StatePropertiesPredicate.Builder.m_67693_();
                if (json.has("properties") && json.get("properties").isJsonObject())
                    for (var en : json.getAsJsonObject("properties").entrySet()) sb.values().put(en.getKey(), en.getValue().getAsString());
                return new LootItemBlockStatePropertyCondition.Builder(block).m_81784_(sb).m_6409_();
            }
        }
        if (name.endsWith("entity_properties")) {
            net.minecraft.advancements.critereon.EntityPredicate.Builder b = net.minecraft.advancements.critereon.EntityPredicate.Builder.m_36633_();
            JsonObject pred = json.has("predicate") && json.get("predicate").isJsonObject() ? json.getAsJsonObject("predicate") : new JsonObject();
            // Only flags.is_on_fire is read from the entity predicate; every other predicate field
            // is ignored.
            if (pred.has("flags") && pred.getAsJsonObject("flags").has("is_on_fire")) b.onFire(pred.getAsJsonObject("flags").get("is_on_fire").getAsBoolean());
            LootContext.EntityTarget target = LootContext.EntityTarget.THIS;
            for (LootContext.EntityTarget t : LootContext.EntityTarget.values()) if (json.has("entity") && t.getName().equals(json.get("entity").getAsString())) target = t;
            return LootItemEntityPropertyCondition.m_81864_(target, b).m_6409_();
        }
        if (name.endsWith("match_tool")) return new MatchTool(net.minecraft.advancements.critereon.ItemPredicate.m_45051_(json.get("predicate")));
        // Any other condition type, and a block_state_property whose block is not found, becomes a
        // condition that always fails.
        return ctx -> false;
    }
}
