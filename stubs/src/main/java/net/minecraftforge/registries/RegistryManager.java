// Stand-in for the host class net.minecraftforge.registries.RegistryManager.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    private static final Map<ResourceLocation, ForgeRegistry<?>> BY_NAME = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public static synchronized <V> ForgeRegistry<V> forName(ResourceLocation name) {
        return (ForgeRegistry<V>) BY_NAME.computeIfAbsent(name, ForgeRegistry::new);
    }

    static <V> ForgeRegistry<V> vanilla(String path) {
        return forName(new ResourceLocation("minecraft", path));
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> getRegistry(ResourceLocation name) {
        return (IForgeRegistry<V>) BY_NAME.get(name);
    }

    // The game's own registration order for the registries that others read while registering
    // (sounds and fluids before blocks; blocks and attributes before items, whose constructors read them), then the rest in the order they were made.
    private static final List<String> ORDER = List.of("game_event", "sound_event", "fluid", "mob_effect", "block",
            "enchantment", "entity_type", "attribute", "item", "potion", "particle_type", "block_entity_type");

    public static synchronized List<ForgeRegistry<?>> getRegistries() {
        List<ForgeRegistry<?>> ordered = new ArrayList<>();
        for (String path : ORDER) {
            ForgeRegistry<?> r = BY_NAME.get(new ResourceLocation("minecraft", path));
            if (r != null) ordered.add(r);
        }
        for (ForgeRegistry<?> r : BY_NAME.values()) if (!ordered.contains(r)) ordered.add(r);
        return ordered;
    }
}
