// Stand-in for the host class net.minecraft.core.RegistryAccess.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceLocation, Registry<?>> registries = new LinkedHashMap<>();

    public RegistryAccess() {}

    public static RegistryAccess builtin() {
        RegistryAccess a = new RegistryAccess();
        BuiltInRegistries.all().forEach(a::addRegistry);
        return a;
    }

    public RegistryAccess addRegistry(Registry<?> r) { registries.put(r.key().location(), r); return this; }

    @SuppressWarnings("unchecked")
    public <E> Optional<Registry<E>> registry(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<?> r = registries.get(key.location());
        if (r == null) r = BuiltInRegistries.byKey(key.location());
        return Optional.ofNullable((Registry<E>) r);
    }
    public <E> Optional<Registry<E>> m_6632_(ResourceKey<? extends Registry<? extends E>> key) { return registry(key); }
    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        // Looking up a registry that is not held here or built in makes a new empty one, stores it
        // and returns it, where Minecraft's registryOrThrow throws.
        return this.<E>registry(key).orElseGet(() -> {
            Registry<E> r = new Registry<>((ResourceKey<? extends Registry<E>>) (ResourceKey<?>) key);
            registries.put(key.location(), r);
            return r;
        });
    }
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) { return registryOrThrow(key); }
    public Stream<Registry<?>> registries() { return registries.values().stream(); }
    public RegistryAccess freeze() { return this; }
    public RegistryAccess m_203557_() { return freeze(); }

    @Override public <T> Optional<HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return this.<T>registry(key).map(Registry::asLookup);
    }
}
