// Stand-in for the host class net.minecraft.core.registries.BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BuiltInRegistries {
    private static final Map<ResourceLocation, Registry<?>> ALL = new LinkedHashMap<>();
    public static final Registry<Item> ITEM = create(Registries.ITEM);
    public static final Registry<Item> f_257033_ = ITEM;

    private static <T> Registry<T> create(ResourceKey<? extends Registry<T>> key) {
        Registry<T> r = new Registry<>(key);
        ALL.put(key.location(), r);
        return r;
    }
    public static Stream<Registry<?>> all() { return ALL.values().stream(); }
    public static Registry<?> byKey(ResourceLocation id) { return ALL.get(id); }
}
