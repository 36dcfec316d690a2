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
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceLocation name;
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final Map<V, Holder.Reference<V>> holders = new IdentityHashMap<>();
    private final ITagManager<V> tags = new ITagManager<>();

    ForgeRegistry(ResourceLocation name) {
        this.name = name;
        this.key = ResourceKey.createRegistryKey(name);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    /**
     * Forge's registry rejects registration once frozen; this stub keeps no such state and accepts
     * entries at any time.
     */
    @Override
    public void register(ResourceLocation id, V value) {
        if (value == null) throw new IllegalArgumentException("Null value registered for " + id + " in " + name);
        if (byName.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + name);
        byName.put(id, value);
        byValue.put(value, id);
        holders.put(value, new Holder.Reference<>(ResourceKey.create(key, id), value));
    }

    @Override
    public boolean containsKey(ResourceLocation id) {
        return byName.containsKey(id);
    }

    @Override
    public boolean containsValue(V value) {
        return byValue.containsKey(value);
    }

    @Override
    public V getValue(ResourceLocation id) {
        return byName.get(id);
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
        return Optional.ofNullable(holders.get(value));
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
