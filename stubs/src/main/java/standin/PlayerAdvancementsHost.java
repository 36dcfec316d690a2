// Stand-in host: a player's advancements. Reads data/<namespace>/advancements/**.json from the class path, listens on each criterion's trigger, grants the criterion when its trigger fires and makes the advancement when its requirements are met.
package standin;

import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public final class PlayerAdvancementsHost {
    private PlayerAdvancementsHost() {}

    /** Listens for every criterion whose trigger is registered; returns how many. */
    public static int listen(ServerPlayer player) {
        int count = 0;
        try {
            for (URL root : Collections.list(ClassLoader.getSystemClassLoader().getResources("data"))) {
                // Only directory roots are walked, so advancements inside a jar are never listened
                // for, though the game loads them from every data pack.
                if (!root.getProtocol().equals("file")) continue;
                Path data = Path.of(root.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json")).sorted()::iterator) {
                        List<String> parts = List.of(data.relativize(file).toString().replace('\\', '/').split("/"));
                        if (parts.size() < 3 || !parts.get(1).equals("advancements")) continue;
                        String path = String.join("/", parts.subList(2, parts.size()));
                        ResourceLocation id = new ResourceLocation(parts.get(0), path.substring(0, path.length() - 5));
                        try (Reader reader = Files.newBufferedReader(file)) {
                            count += listen(player, id, JsonParser.parseReader(reader).getAsJsonObject());
                        }
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return count;
    }

    private static int listen(ServerPlayer player, ResourceLocation id, JsonObject advancement) {
        if (!advancement.has("criteria")) return 0;
        JsonObject criteria = advancement.getAsJsonObject("criteria");
        // The data's requirements, each met by any one of its criteria; where it names none, every criterion.
        List<List<String>> requirements = new ArrayList<>();
        if (advancement.has("requirements")) {
            for (JsonElement row : advancement.getAsJsonArray("requirements")) {
                List<String> names = new ArrayList<>();
                row.getAsJsonArray().forEach(n -> names.add(n.getAsString()));
                requirements.add(names);
            }
        } else criteria.keySet().forEach(n -> requirements.add(List.of(n)));
        Set<String> granted = new HashSet<>();
        List<Runnable> stop = new ArrayList<>();
        String name = player.getGameProfile().getName();
        int count = 0;
        for (Map.Entry<String, JsonElement> entry : criteria.entrySet()) {
            JsonObject criterion = entry.getValue().getAsJsonObject();
            CriterionTrigger<?> trigger = CriteriaTriggers.m_10597_(new ResourceLocation(criterion.get("trigger").getAsString()));
            JsonObject conditions = criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject();
            // A criterion granted: once the requirements are met, the advancement is made and its criteria are listened for no more.
            Runnable grant = () -> {
                ModLoader.log("advancement " + id + ": criterion '" + entry.getKey() + "' granted to " + name);
                granted.add(entry.getKey());
                if (requirements.stream().allMatch(row -> row.stream().anyMatch(granted::contains))) {
                    // Meeting the requirements is only logged: no rewards are given, no chat
                    // announcement is made and no progress is saved, as the game would do.
                    ModLoader.log("advancement " + id + " made by " + name);
                    stop.forEach(Runnable::run);
                }
            };
            if (trigger instanceof SimpleCriterionTrigger<?> simple && add(player, simple, conditions, id, grant, stop)) count++;
        }
        return count;
    }

    private static <T extends AbstractCriterionTriggerInstance> boolean add(ServerPlayer player, SimpleCriterionTrigger<T> trigger, JsonObject conditions,
                                                                            ResourceLocation id, Runnable grant, List<Runnable> stop) {
        T instance;
        try {
            instance = trigger.m_5868_(conditions, new DeserializationContext(id));
        } catch (RuntimeException e) {
            // A criterion whose conditions fail to parse is skipped and the others are still
            // listened for, where the game fails to load the whole advancement.
            return false;
        }
        if (instance == null) return false;
        trigger.addPlayerListener(player, instance, grant);
        stop.add(() -> trigger.removePlayerListener(instance));
        return true;
    }
}
