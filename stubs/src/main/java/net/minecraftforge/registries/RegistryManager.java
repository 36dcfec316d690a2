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
    static synchronized <V> ForgeRegistry<V> forName(ResourceLocation name) {
        return (ForgeRegistry<V>) BY_NAME.computeIfAbsent(name, ForgeRegistry::new);
    }

    static <V> ForgeRegistry<V> vanilla(String path) {
        return forName(new ResourceLocation("minecraft", path));
    }

    @SuppressWarnings("unchecked")
    public static synchronized <V> IForgeRegistry<V> getRegistry(ResourceLocation name) {
        return (IForgeRegistry<V>) BY_NAME.get(name);
    }

    // Blocks before items, then the rest in the order they were made.
    public static synchronized List<ForgeRegistry<?>> getRegistries() {
        List<ForgeRegistry<?>> ordered = new ArrayList<>();
        ordered.add((ForgeRegistry<?>) ForgeRegistries.BLOCKS);
        ordered.add((ForgeRegistry<?>) ForgeRegistries.ITEMS);
        for (ForgeRegistry<?> r : BY_NAME.values()) if (!ordered.contains(r)) ordered.add(r);
        return ordered;
    }
}
