// Stand-in for the host class net.minecraftforge.registries.RegistryManager.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class RegistryManager {
    private static final Map<Object, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();
    private static final List<ForgeRegistry<?>> ALL = new ArrayList<>();

    static synchronized <V> ForgeRegistry<V> named(String name) {
        ForgeRegistry<V> r = new ForgeRegistry<>(name, null, null);
        ALL.add(r);
        return r;
    }

    @SuppressWarnings("unchecked")
    static synchronized <V> ForgeRegistry<V> forKey(Object key, ResourceLocation name) {
        ForgeRegistry<?> r = BY_KEY.get(key);
        if (r == null) {
            r = new ForgeRegistry<>(String.valueOf(key), key, name);
            BY_KEY.put(key, r);
            ALL.add(r);
        }
        return (ForgeRegistry<V>) r;
    }

    public static synchronized List<ForgeRegistry<?>> getRegistries() {
        List<ForgeRegistry<?>> ordered = new ArrayList<>();
        ordered.add(ForgeRegistries.BLOCKS instanceof ForgeRegistry<?> b ? b : null);
        ordered.add(ForgeRegistries.ITEMS instanceof ForgeRegistry<?> i ? i : null);
        ordered.removeIf(r -> r == null);
        for (ForgeRegistry<?> r : ALL) if (!ordered.contains(r)) ordered.add(r);
        return ordered;
    }
}
