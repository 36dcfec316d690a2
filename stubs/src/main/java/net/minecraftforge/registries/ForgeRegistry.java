// Stand-in for the host class net.minecraftforge.registries.ForgeRegistry.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final String name;
    private final Object registryKey;
    private ResourceLocation registryName;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final ITagManager<V> tags = new ITagManager<>();

    ForgeRegistry(String name, Object registryKey, ResourceLocation registryName) {
        this.name = name;
        this.registryKey = registryKey;
        this.registryName = registryName;
    }

    public String getName() {
        return name;
    }

    public Object getRegistryKey() {
        return registryKey;
    }

    @Override
    public ResourceLocation getRegistryName() {
        return registryName;
    }

    @Override
    public void register(ResourceLocation key, V value) {
        if (value == null) throw new IllegalArgumentException("Null value registered for " + key + " in " + name);
        if (byName.containsKey(key)) throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        byName.put(key, value);
        byValue.put(value, key);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return byName.containsKey(key);
    }

    @Override
    public boolean containsValue(V value) {
        return byValue.containsKey(value);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return byName.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(byName.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(byName.values());
    }

    @Override
    public Optional<Holder<V>> getHolder(V value) {
        return Optional.empty();
    }

    @Override
    public ITagManager<V> tags() {
        return tags;
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }

    @Override
    public String toString() {
        return "ForgeRegistry{" + name + "}";
    }
}
