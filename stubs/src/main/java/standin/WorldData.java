// Stand-in host: what the server reads from the data on the class path for its levels: each level's chunk generator and biomes, and the biome tags.
package standin;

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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class WorldData {
    static final ResourceLocation PLAINS = new ResourceLocation("plains");
    private final List<String> files = new ArrayList<>();
    private final Map<ResourceLocation, Holder.Reference<Biome>> biomes = new HashMap<>();
    private net.minecraft.core.Registry<PlacedFeature> placedFeatures;

    /** Lists every file under data/ on the class path (directories and jars). */
    public static WorldData scan() {
        WorldData data = new WorldData();
        try {
            for (URL root : Collections.list(ClassLoader.getSystemClassLoader().getResources("data"))) {
                if (root.getProtocol().equals("jar")) {
                    for (JarEntry e : Collections.list(((JarURLConnection) root.openConnection()).getJarFile().entries())) data.files.add(e.getName());
                } else {
                    Path base = Path.of(root.toURI()).getParent();
                    try (Stream<Path> files = Files.walk(base.resolve("data"))) {
                        files.filter(Files::isRegularFile).forEach(p -> data.files.add(base.relativize(p).toString().replace('\\', '/')));
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return data;
    }

    /** A level's generator: the overworld's biomes come from the mod's TerraBlender regions, over flat ground; another level's biome source answers the one biome its data names (plains when it names none), over the ground of the noise settings it names. */
    public ChunkGenerator generator(ResourceLocation dimension, RegistryAccess registries) {
        if (dimension.equals(Level.OVERWORLD.location())) return new SurfaceGenerator(new RegionBiomeSource(this, ServerHost.SEED), this, ServerHost.SEED);
        FixedBiomeSource biomes = new FixedBiomeSource(biome(biomeOf(dimension)));
        JsonObject generator = object(read("data/" + dimension.getNamespace() + "/dimension/" + dimension.getPath() + ".json"), "generator");
        Holder<NoiseGeneratorSettings> settings = generator == null || !generator.has("settings") ? null : registries.registryOrThrow(Registries.f_256932_)
                .getHolder(ResourceKey.create(Registries.f_256932_, new ResourceLocation(generator.get("settings").getAsString()))).orElse(null);
        return settings != null && settings.isBound() ? new NoiseBasedChunkGenerator(biomes, settings) : new ChunkGenerator(biomes) { };
    }

    /** The biome a dimension's generator names: a fixed source's biome, or the first of a multi-noise source's list. */
    ResourceLocation biomeOf(ResourceLocation dimension) {
        if (dimension.equals(Level.OVERWORLD.location())) return PLAINS;
        JsonObject json = read("data/" + dimension.getNamespace() + "/dimension/" + dimension.getPath() + ".json");
        String named = firstBiome(object(json, "generator"));
        return named != null ? new ResourceLocation(named) : PLAINS;
    }

    /** The dimension type a dimension's data names (the overworld's own for the overworld). */
    ResourceLocation typeOf(ResourceLocation dimension) {
        JsonObject json = dimension.equals(Level.OVERWORLD.location()) ? null : read("data/" + dimension.getNamespace() + "/dimension/" + dimension.getPath() + ".json");
        return new ResourceLocation(json != null && json.has("type") ? json.get("type").getAsString() : "overworld");
    }

    // The first biome id in the generator's biome source: a "biome" entry, or the biome paired with a climate point.
    private static String firstBiome(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) { String found = firstBiome(c); if (found != null) return found; }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) {
                if ((c.getKey().equals("biome") || c.getKey().equals("second")) && c.getValue().isJsonPrimitive()) return c.getValue().getAsString();
                if (!c.getKey().equals("settings")) { String found = firstBiome(c.getValue()); if (found != null) return found; }
            }
        }
        return null;
    }

    /** One holder per biome id: its climate from the biome's data when there is some, plains-like otherwise; bound to the biome tags that list it. */
    public Holder.Reference<Biome> biome(ResourceLocation id) {
        return biomes.computeIfAbsent(id, k -> {
            JsonObject json = read("data/" + id.getNamespace() + "/worldgen/biome/" + id.getPath() + ".json");
            JsonObject effects = object(json, json != null && json.has("special_effects") ? "special_effects" : "effects");
            Biome biome = new Biome.BiomeBuilder()
                    .m_264558_(json == null || !json.has("has_precipitation") || json.get("has_precipitation").getAsBoolean())
                    .m_47609_(number(json, "temperature", 0.8F))
                    .m_47611_(number(json, "downfall", 0.4F))
                    .m_47603_(new BiomeSpecialEffects.Builder()
                            .m_48019_((int) number(effects, "fog_color", 12638463))
                            .m_48034_((int) number(effects, "water_color", 4159204))
                            .m_48037_((int) number(effects, "water_fog_color", 329011))
                            .m_48040_((int) number(effects, "sky_color", 7907327)).m_48018_())
                    .m_47605_(mobSettings(id, object(json, "mob_settings")))
                    .m_47601_(generationSettings(id, object(json, "generation_settings")))
                    .m_47592_();
            Holder.Reference<Biome> holder = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, id), biome);
            for (ResourceLocation tag : biomeTagsListing(id)) holder.addTag(TagKey.create(Registries.BIOME, tag));
            return holder;
        });
    }

    /** The biome's placed features by step from its data, with those that a biome modifier (data/<ns>/forge/biome_modifier/...) adds to the biomes it lists. */
    private BiomeGenerationSettings generationSettings(ResourceLocation id, JsonObject settings) {
        BiomeGenerationSettings.PlainBuilder builder = new BiomeGenerationSettings.PlainBuilder();
        if (settings != null && settings.get("features") instanceof com.google.gson.JsonArray steps) {
            for (int step = 0; step < steps.size(); step++) addFeatures(builder, step, steps.get(step));
        }
        for (String file : files) {
            if (!file.matches("data/[^/]+/forge/biome_modifier/.+\\.json")) continue;
            JsonObject modifier = read(file);
            if (modifier == null || !modifier.has("features") || !modifier.has("step") || !lists(modifier.get("biomes"), id)) continue;
            addFeatures(builder, GenerationStep.Decoration.valueOf(modifier.get("step").getAsString().toUpperCase(java.util.Locale.ROOT)).ordinal(), modifier.get("features"));
        }
        return builder.m_255380_();
    }

    // The placed features named (one id or a list), as the registry holds them.
    private void addFeatures(BiomeGenerationSettings.PlainBuilder builder, int step, JsonElement ids) {
        for (JsonElement e : ids.isJsonArray() ? ids.getAsJsonArray() : List.of(ids)) {
            placedFeatures.getHolder(ResourceKey.create(Registries.f_256988_, new ResourceLocation(e.getAsString()))).ifPresent(h -> builder.m_255419_(step, h));
        }
    }

    // Whether a modifier's biomes (an id, a #tag or a list of ids) take in the biome.
    private boolean lists(JsonElement biomes, ResourceLocation id) {
        if (biomes == null) return false;
        if (biomes.isJsonArray()) {
            for (JsonElement e : biomes.getAsJsonArray()) if (lists(e, id)) return true;
            return false;
        }
        String named = biomes.getAsString();
        return named.startsWith("#") ? biomeTagsListing(id).contains(new ResourceLocation(named.substring(1))) : new ResourceLocation(named).equals(id);
    }

    /** The biome's mob spawn settings from its data, with the spawns that a biome modifier (data/<ns>/forge/biome_modifier/...) adds to the biomes it lists. */
    private MobSpawnSettings mobSettings(ResourceLocation id, JsonObject settings) {
        MobSpawnSettings.Builder builder = new MobSpawnSettings.Builder();
        if (settings != null && settings.has("creature_generation_probability")) builder.m_48368_(number(settings, "creature_generation_probability", 0.1F));
        JsonObject spawners = object(settings, "spawners");
        if (spawners != null) spawners.entrySet().forEach(e -> addSpawners(builder, e.getKey(), e.getValue()));
        for (String file : files) {
            if (!file.matches("data/[^/]+/forge/biome_modifier/.+\\.json")) continue;
            JsonObject modifier = read(file);
            if (modifier == null || !modifier.has("spawners") || !(modifier.get("biomes") instanceof com.google.gson.JsonArray)) continue;
            for (JsonElement biome : modifier.getAsJsonArray("biomes")) {
                if (biome.getAsString().equals(id.toString())) addSpawners(builder, null, modifier.get("spawners"));
            }
        }
        return builder.m_48381_();
    }

    // Spawner entries, under a category by its name (a modifier's entries go under their type's own category).
    private static void addSpawners(MobSpawnSettings.Builder builder, String category, JsonElement entries) {
        for (JsonElement e : entries.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            net.minecraft.world.entity.EntityType<?> type = net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(o.get("f_48404_").getAsString()));
            if (type == null) continue;
            for (net.minecraft.world.entity.MobCategory c : net.minecraft.world.entity.MobCategory.values()) {
                if (category == null ? c == type.getCategory() : c.name().equals(category)) {
                    builder.m_48376_(c, new MobSpawnSettings.SpawnerData(type, o.get("weight").getAsInt(), o.get("f_48405_").getAsInt(), o.get("f_48406_").getAsInt()));
                }
            }
        }
    }

    /** Fills the server's biome registry: plains and each biome the data holds (data/<ns>/worldgen/biome/<path>.json), with the placed features the server holds. */
    public void registerBiomes(RegistryAccess registries) {
        placedFeatures = registries.registryOrThrow(Registries.f_256988_);
        net.minecraft.core.Registry<Biome> registry = registries.registryOrThrow(Registries.BIOME);
        registry.add(ResourceKey.create(Registries.BIOME, PLAINS), biome(PLAINS).value());
        for (String file : files) {
            String[] parts = file.split("/", 5);
            if (parts.length < 5 || !(parts[2] + "/" + parts[3]).equals("worldgen/biome") || !file.endsWith(".json")) continue;
            ResourceLocation id = new ResourceLocation(parts[1], parts[4].substring(0, parts[4].length() - 5));
            registry.add(ResourceKey.create(Registries.BIOME, id), biome(id).value());
        }
    }

    /** The biome tags (data/<ns>/tags/worldgen/biome/...) that list the id, directly or through another tag, as the server loaded them (every copy merged). */
    private static Set<ResourceLocation> biomeTagsListing(ResourceLocation id) {
        Set<ResourceLocation> found = new HashSet<>();
        DataLoader.DATA_TAGS.forEach((tag, ids) -> { if (tag.isFor(Registries.BIOME) && ids.contains(id)) found.add(tag.location()); });
        return found;
    }

    static JsonObject read(String path) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream(path)) {
            if (in == null) return null;
            JsonElement e = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static JsonObject object(JsonObject json, String key) {
        return json != null && json.has(key) && json.get(key).isJsonObject() ? json.getAsJsonObject(key) : null;
    }

    private static float number(JsonObject json, String key, float fallback) {
        return json != null && json.has(key) && json.get(key).isJsonPrimitive() ? json.get(key).getAsFloat() : fallback;
    }
}
