// Stand-in host: the server's data load at start: tags, recipes (through each type's serializer) and loot tables from data/ on the class path.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import com.mojang.serialization.JsonOps;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.storage.loot.LootJson;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

/**
 * Fills the server's registries at start from the data/ files on the class path: tags, recipes,
 * loot tables, damage types and trim materials and patterns from their JSON, and worldgen from the
 * mod's datapack entry builders. Tags merge every copy of a file in class-path order, while the
 * other kinds take only the last copy. A file that fails to load is logged and skipped, except a
 * tag that includes itself, which throws out of the whole load.
 */
public final class DataLoader {
    private DataLoader() { }

    /** Every data/ file on the class path, by path (data/<ns>/<kind>/<name>.json), each with all the copies found, in class-path order. */
    static Map<String, List<URL>> dataFiles() {
        Map<String, List<URL>> out = new TreeMap<>();
        try {
            for (URL root : Collections.list(ClassLoader.getSystemClassLoader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    JarURLConnection c = (JarURLConnection) root.openConnection();
                    String base = root.toString().substring(0, root.toString().indexOf("!/") + 2);
                    for (JarEntry e : Collections.list(c.getJarFile().entries()))
                        if (e.getName().startsWith("data/") && !e.isDirectory()) out.computeIfAbsent(e.getName(), k -> new ArrayList<>()).add(new URL(base + e.getName()));
                } else {
                    Path dir = Path.of(root.toURI());
                    Path base = dir.getParent();
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                            out.computeIfAbsent(base.relativize(p).toString().replace('\\', '/'), k -> new ArrayList<>()).add(p.toUri().toURL());
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return out;
    }

    static JsonElement read(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
    }

    /** data/<ns>/<kind>/<rest>.json -> {ns:rest} for the given kind prefix, else null. */
    static ResourceLocation id(String path, String kind) {
        String[] parts = path.split("/", 3);
        if (parts.length < 3 || !parts[2].startsWith(kind + "/") || !parts[2].endsWith(".json")) return null;
        return new ResourceLocation(parts[1], parts[2].substring(kind.length() + 1, parts[2].length() - 5));
    }

    public static void load(MinecraftServer server) {
        Map<String, List<URL>> files = dataFiles();
        loadTags(files);
        loadRecipes(server, files);
        loadLootTables(server, files);
        loadDamageTypes(server, files);
        loadTrims(server, files);
        loadFeatures(server);
    }

    // ---- worldgen features ----
    /**
     * The generated worldgen files carry the stand-in's field names, which no codec reads back, so the configured and placed
     * features, the noise settings and the dimension types come from the mod's datapack entry builders (its
     * DatapackBuiltinEntriesProvider), which the data run writes them from.
     */
    static void loadFeatures(MinecraftServer server) {
        int count = 0;
        for (String name : ModLoader.load(false).datapackProviders) {
            net.minecraftforge.common.data.DatapackBuiltinEntriesProvider builtin;
            try {
                builtin = (net.minecraftforge.common.data.DatapackBuiltinEntriesProvider) Class.forName(name)
                        .getConstructor(net.minecraft.data.PackOutput.class, java.util.concurrent.CompletableFuture.class)
                        .newInstance(new net.minecraft.data.PackOutput(Path.of("src/generated/resources")), java.util.concurrent.CompletableFuture.completedFuture(server.registryAccess()));
            } catch (ReflectiveOperationException e) {
                ModLoader.log("datapack entries of " + name + " could not be built: " + e);
                continue;
            }
            for (var registry : builtin.bootstrapEntries().entrySet()) {
                if (registry.getKey().equals(net.minecraft.core.registries.Registries.f_257040_)) bindGameDensities(registry.getValue().values());
                if (!List.of(net.minecraft.core.registries.Registries.CONFIGURED_FEATURE, net.minecraft.core.registries.Registries.f_256988_,
                        net.minecraft.core.registries.Registries.f_256932_, net.minecraft.core.registries.Registries.f_256787_).contains(registry.getKey())) continue;
                @SuppressWarnings("unchecked") Registry<Object> target = server.registryAccess().registryOrThrow((ResourceKey<Registry<Object>>) registry.getKey());
                for (net.minecraft.core.Holder.Reference<?> ref : registry.getValue().values()) {
                    if (!ref.isBound()) continue;
                    @SuppressWarnings("unchecked") ResourceKey<Object> key = (ResourceKey<Object>) ref.key();
                    target.add(key, ref.value());
                    count++;
                }
            }
        }
        ModLoader.log("worldgen features, noise settings and dimension types: " + count + " built");
    }

    // The game's own density functions that the mod's noise settings build on: each overworld preset's terrain (its sloped
    // cheese) is the stand-in's flat ground, solid up to SurfaceGenerator.SURFACE_Y and open above it.
    @SuppressWarnings("unchecked")
    private static void bindGameDensities(java.util.Collection<net.minecraft.core.Holder.Reference<?>> refs) {
        for (net.minecraft.core.Holder.Reference<?> ref : refs) {
            if (!ref.isBound() && ref.key().location().getNamespace().equals("minecraft") && ref.key().location().getPath().endsWith("/sloped_cheese"))
                ((net.minecraft.core.Holder.Reference<net.minecraft.world.level.levelgen.DensityFunction>) ref).bindValue(
                        net.minecraft.world.level.levelgen.DensityFunctions.m_208266_(SurfaceGenerator.SURFACE_Y, SurfaceGenerator.SURFACE_Y + 1, 1.0, -1.0));
        }
    }

    // ---- trim materials and patterns (the game's and the mod's) ----
    static void loadTrims(MinecraftServer server, Map<String, List<URL>> files) {
        Registry<net.minecraft.world.item.armortrim.TrimMaterial> materials = server.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.f_266076_);
        Registry<net.minecraft.world.item.armortrim.TrimPattern> patterns = server.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.f_266063_);
        int count = 0;
        for (var e : files.entrySet()) {
            ResourceLocation material = id(e.getKey(), "trim_material");
            ResourceLocation pattern = id(e.getKey(), "trim_pattern");
            if (material == null && pattern == null) continue;
            try {
                JsonObject json = read(e.getValue().get(e.getValue().size() - 1)).getAsJsonObject();
                if (material != null) {
                    Map<net.minecraft.world.item.ArmorMaterials, String> overrides = new LinkedHashMap<>();
                    if (json.has("f_267481_")) json.getAsJsonObject("f_267481_").entrySet().forEach(o ->
                            overrides.put(net.minecraft.world.item.ArmorMaterials.valueOf(o.getKey().toUpperCase(java.util.Locale.ROOT)), o.getValue().getAsString()));
                    Registry.register(materials, material, net.minecraft.world.item.armortrim.TrimMaterial.m_267605_(json.get("f_265854_").getAsString(),
                            item(json, "f_265970_"), json.get("f_266110_").getAsFloat(), text(json, "f_266021_"), overrides));
                } else {
                    Registry.register(patterns, pattern, new net.minecraft.world.item.armortrim.TrimPattern(new ResourceLocation(json.get("f_266052_").getAsString()),
                            net.minecraft.core.registries.BuiltInRegistries.ITEM.wrapAsHolder(item(json, "f_265955_")), text(json, "f_266109_")));
                }
                count++;
            } catch (IOException | RuntimeException ex) {
                ModLoader.log("trim " + e.getKey() + " could not be loaded: " + ex);
            }
        }
        ModLoader.log("trim materials and patterns: " + count + " loaded");
    }

    // The item a trim file names (air when it names none).
    private static net.minecraft.world.item.Item item(JsonObject json, String key) {
        net.minecraft.world.item.Item item = json.has(key) ? ForgeRegistries.ITEMS.getValue(new ResourceLocation(json.get(key).getAsString())) : null;
        return item != null ? item : net.minecraft.world.item.Items.f_41852_;
    }

    private static net.minecraft.network.chat.Component text(JsonObject json, String key) {
        return net.minecraft.network.chat.Component.m_237113_(json.getAsJsonObject(key).get("text").getAsString());
    }

    // ---- damage types (a registry the data fills) ----
    static void loadDamageTypes(MinecraftServer server, Map<String, List<URL>> files) {
        Registry<net.minecraft.world.damagesource.DamageType> registry = server.registryAccess().registryOrThrow(net.minecraft.core.registries.Registries.DAMAGE_TYPE);
        int count = 0;
        for (var e : files.entrySet()) {
            ResourceLocation id = id(e.getKey(), "damage_type");
            if (id == null) continue;
            try {
                JsonObject json = read(e.getValue().get(e.getValue().size() - 1)).getAsJsonObject();
                String scaling = json.get("scaling").getAsString();
                var type = new net.minecraft.world.damagesource.DamageType(json.get("msg_id").getAsString(),
                        java.util.Arrays.stream(net.minecraft.world.damagesource.DamageScaling.values()).filter(v -> v.getSerializedName().equals(scaling)).findFirst().orElseThrow(),
                        json.get("exhaustion").getAsFloat(),
                        net.minecraft.world.damagesource.DamageEffects.valueOf(json.has("effects") ? json.get("effects").getAsString().toUpperCase(java.util.Locale.ROOT) : "HURT"),
                        net.minecraft.world.damagesource.DeathMessageType.valueOf(json.has("death_message_type") ? json.get("death_message_type").getAsString().toUpperCase(java.util.Locale.ROOT) : "DEFAULT"));
                // An id that is already registered keeps its existing entry, though the file still
                // counts as loaded; in the game a data pack's damage type replaces an entry of the
                // same id.
                if (!registry.containsKey(id)) Registry.register(registry, id, type);
                count++;
            } catch (IOException | RuntimeException ex) {
                ModLoader.log("damage type " + id + " could not be loaded: " + ex);
            }
        }
        ModLoader.log("damage types: " + count + " loaded");
    }

    // ---- tags ----
    private static final Map<String, String> TAG_DIRS = Map.of("blocks", "block", "items", "item", "entity_types", "entity_type", "fluids", "fluid", "game_events", "game_event");

    /** Tags of registries the stand-in keeps as data only (damage types, biomes...): tag -> entry ids. */
    public static final Map<TagKey<?>, Set<ResourceLocation>> DATA_TAGS = new LinkedHashMap<>();

    static void loadTags(Map<String, List<URL>> files) {
        // registry path -> tag id -> raw entries (merged over all copies; "replace" drops what came before)
        Map<String, Map<ResourceLocation, List<JsonElement>>> raw = new TreeMap<>();
        files.forEach((path, urls) -> {
            String[] parts = path.split("/", 4);
            if (parts.length < 4 || !parts[2].equals("tags") || !path.endsWith(".json")) return;
            String rest = parts[3];
            String registry = null, name = null;
            // Only tags under these directories are read, and tags of any other registry are
            // skipped, whereas the game loads a tag directory for every registry.
            for (String dir : List.of("worldgen/biome", "worldgen/structure", "point_of_interest_type", "damage_type", "blocks", "items", "entity_types", "fluids", "game_events", "banner_pattern", "instrument", "painting_variant")) {
                if (rest.startsWith(dir + "/")) { registry = TAG_DIRS.getOrDefault(dir, dir); name = rest.substring(dir.length() + 1, rest.length() - 5); break; }
            }
            if (registry == null) return;
            List<JsonElement> values = raw.computeIfAbsent(registry, k -> new TreeMap<>()).computeIfAbsent(new ResourceLocation(parts[1], name), k -> new ArrayList<>());
            for (URL url : urls) {
                try {
                    JsonObject json = read(url).getAsJsonObject();
                    if (json.has("replace") && json.get("replace").getAsBoolean()) values.clear();
                    json.getAsJsonArray("values").forEach(values::add);
                    if (json.has("remove")) json.getAsJsonArray("remove").forEach(r -> values.add(JsonParser.parseString("{\"remove\":\"" + r.getAsString() + "\"}")));
                } catch (IOException | RuntimeException e) {
                    ModLoader.log("tag " + path + " could not be read: " + e);
                }
            }
        });
        int count = 0;
        for (var reg : raw.entrySet()) {
            ResourceKey<? extends Registry<Object>> key = ResourceKey.createRegistryKey(new ResourceLocation(reg.getKey()));
            Map<ResourceLocation, Set<ResourceLocation>> resolved = new TreeMap<>();
            for (ResourceLocation tag : reg.getValue().keySet()) resolve(tag, reg.getValue(), resolved, new LinkedHashSet<>());
            @SuppressWarnings("unchecked") ForgeRegistry<Object> forge = (ForgeRegistry<Object>) RegistryManager.getRegistry(new ResourceLocation(reg.getKey()));
            for (var t : resolved.entrySet()) {
                TagKey<Object> tagKey = TagKey.create(key, t.getKey());
                if (forge != null) {
                    List<Object> values = new ArrayList<>();
                    for (ResourceLocation id : t.getValue()) {
                        Object v = forge.getValue(id);
                        // An id that names no registry entry is dropped and the rest of the tag
                        // still binds; the game instead rejects a tag with a missing required
                        // entry, and the "required" flag of an object entry is never read here.
                        if (v != null) values.add(v);
                    }
                    forge.tags().getTag(tagKey).bind(values);
                    for (Object v : values) forge.getHolder(v).ifPresent(h -> ((net.minecraft.core.Holder.Reference<Object>) h).addTag(tagKey));
                }
                DATA_TAGS.put(tagKey, t.getValue());
                count++;
            }
        }
        ModLoader.log("tags: " + count + " loaded");
    }

    private static Set<ResourceLocation> resolve(ResourceLocation tag, Map<ResourceLocation, List<JsonElement>> raw, Map<ResourceLocation, Set<ResourceLocation>> done, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> have = done.get(tag);
        if (have != null) return have;
        Set<ResourceLocation> out = new LinkedHashSet<>();
        if (!visiting.add(tag)) throw new IllegalStateException("tag " + tag + " includes itself");
        List<String> removes = new ArrayList<>();
        // A #reference to a tag that no file defines resolves to an empty set here, so it adds or
        // removes nothing, where the game reports the tag as having missing references.
        for (JsonElement e : raw.getOrDefault(tag, List.of())) {
            String id;
            if (e.isJsonObject() && e.getAsJsonObject().has("remove")) { removes.add(e.getAsJsonObject().get("remove").getAsString()); continue; }
            id = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
            if (id.startsWith("#")) out.addAll(resolve(new ResourceLocation(id.substring(1)), raw, done, visiting));
            else out.add(new ResourceLocation(id));
        }
        for (String r : removes) {
            if (r.startsWith("#")) out.removeAll(resolve(new ResourceLocation(r.substring(1)), raw, done, visiting));
            else out.remove(new ResourceLocation(r));
        }
        visiting.remove(tag);
        done.put(tag, out);
        return out;
    }

    public static boolean inDataTag(TagKey<?> tag, ResourceLocation id) {
        Set<ResourceLocation> s = DATA_TAGS.get(tag);
        return s != null && s.contains(id);
    }

    // ---- recipes ----
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void loadRecipes(MinecraftServer server, Map<String, List<URL>> files) {
        List<RecipeHolder<?>> holders = new ArrayList<>();
        Map<String, Integer> byType = new TreeMap<>();
        files.forEach((path, urls) -> {
            ResourceLocation id = id(path, "recipes");
            if (id == null) return;
            try {
                JsonObject json = read(urls.get(urls.size() - 1)).getAsJsonObject();
                String type = json.get("type").getAsString();
                RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(type));
                if (serializer == null) throw new IllegalArgumentException("Invalid or unsupported recipe type '" + type + "'");
                Recipe<?> recipe;
                if (serializer.m_292673_() != null) {
                    recipe = (Recipe<?>) ((com.mojang.serialization.Codec) serializer.m_292673_()).parse(JsonOps.INSTANCE, json).getOrThrow(false, e -> { });
                } else {
                    recipe = serializer.m_6729_(id, json);
                }
                if (recipe == null) throw new IllegalArgumentException("serializer " + type + " gave no recipe");
                holders.add(new RecipeHolder<>(id, recipe));
                byType.merge(type, 1, Integer::sum);
            } catch (Exception e) {
                ModLoader.log("recipe " + id + " could not be loaded: " + e.getMessage());
            }
        });
        server.m_129894_().m_44024_(holders);
        ModLoader.log("recipes: " + holders.size() + " loaded " + byType);
    }

    // ---- loot tables ----
    static void loadLootTables(MinecraftServer server, Map<String, List<URL>> files) {
        int count = 0;
        for (var e : files.entrySet()) {
            ResourceLocation id = id(e.getKey(), "loot_tables");
            if (id == null) continue;
            try {
                server.m_278653_().register(id, LootJson.parseTable(read(e.getValue().get(e.getValue().size() - 1)).getAsJsonObject()));
                count++;
            } catch (IOException | RuntimeException ex) {
                ModLoader.log("loot table " + id + " could not be loaded: " + ex);
            }
        }
        ModLoader.log("loot tables: " + count + " loaded");
    }
}
