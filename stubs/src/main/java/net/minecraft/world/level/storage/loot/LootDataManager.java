// Stand-in for the host class net.minecraft.world.level.storage.loot.LootDataManager.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class LootDataManager {
    private final Map<ResourceLocation, LootTable> tables = new HashMap<>();
    public void register(ResourceLocation id, LootTable table) { tables.put(id, table); }
    public Map<ResourceLocation, LootTable> tables() { return tables; }
    public LootTable m_278676_(ResourceLocation id) {
        if (id == null) return LootTable.f_79105_;
        // Tables are loaded lazily from the classpath on first lookup, and a missing or unreadable
        // table is cached as the empty table; Minecraft's manager fills its map from data packs
        // when resources reload.
        return tables.computeIfAbsent(id, LootDataManager::load);
    }
    private static LootTable load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/loot_tables/" + id.m_135815_() + ".json";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = LootDataManager.class.getClassLoader();
        try (InputStream in = loader.getResourceAsStream(path)) {
            if (in == null) return LootTable.f_79105_;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return LootJson.parseTable(json);
        } catch (Exception e) {
            return LootTable.f_79105_;
        }
    }
}
