// Stand-in for the host class net.minecraftforge.registries.RegistryObject.
package net.minecraftforge.registries;

import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Looks its value up by name on first need and keeps it once found; bind sets it directly.
 */
public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final ResourceKey<T> key;
    private final IForgeRegistry<?> lookup;
    private T value;

    RegistryObject(ResourceLocation name, ResourceKey<T> key) {
        this(name, key, null);
    }

    private RegistryObject(ResourceLocation name, ResourceKey<T> key, IForgeRegistry<?> lookup) {
        this.name = name;
        this.key = key;
        this.lookup = lookup;
    }

    // An object that finds its value in the registry by name.
    @SuppressWarnings("unchecked")
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, IForgeRegistry<T> registry) {
        // Only a ForgeRegistry gets a key here; any other IForgeRegistry leaves getKey() null,
        // unlike Forge.
        ResourceKey<U> key = registry instanceof ForgeRegistry<T> r ? (ResourceKey<U>) (ResourceKey<?>) ResourceKey.create(r.getRegistryKey(), name) : null;
        return new RegistryObject<>(name, key, registry);
    }

    @SuppressWarnings("unchecked")
    private T value() {
        if (value == null && lookup != null) value = (T) lookup.getValue(name);
        return value;
    }

    void bind(T v) {
        value = v;
    }

    @Override
    public T get() {
        T v = value();
        if (v == null) throw new NullPointerException("Registry Object not present: " + name);
        return v;
    }

    public ResourceLocation getId() {
        return name;
    }

    public ResourceKey<T> getKey() {
        return key;
    }

    public boolean isPresent() {
        return value() != null;
    }

    public Optional<T> asOptional() {
        return Optional.ofNullable(value());
    }

    public T orElseThrow() {
        T v = value();
        if (v == null) throw new NoSuchElementException("Registry Object not present: " + name);
        return v;
    }

    @Override
    public String toString() {
        return "RegistryObject{" + name + "}";
    }
}
