// Stand-in for the host class net.minecraft.core.Registry.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final List<T> byId = new ArrayList<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }
    public ResourceKey<? extends Registry<T>> m_123023_() { return key(); }

    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) { return register(registry, ResourceKey.create(registry.key(), id), value); }
    public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation id, T value) { return register(registry, id, value); }
    public static <V, T extends V> T register(Registry<V> registry, String id, T value) { return register(registry, new ResourceLocation(id), value); }
    public static <V, T extends V> T m_122961_(Registry<V> registry, String id, T value) { return register(registry, id, value); }
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) { registry.add(key, value); return value; }
    public static <V, T extends V> T m_194579_(Registry<V> registry, ResourceKey<V> key, T value) { return register(registry, key, value); }
    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) { return registry.add(key, value); }

    /**
     * There is no frozen state, so entries can be added at any time; Minecraft's mapped registries
     * throw once frozen. A repeated location rebinds the existing holder and keeps its id slot.
     */
    public Holder.Reference<T> add(ResourceKey<T> key, T value) {
        Holder.Reference<T> h = byLocation.get(key.location());
        if (h == null) {
            h = new Holder.Reference<>(key, value);
            byLocation.put(key.location(), h);
            byId.add(value);
        } else {
            byValue.remove(h.isBound() ? h.value() : null);
            if (h.isBound()) byId.set(byId.indexOf(h.value()), value); else byId.add(value);
            h.bindValue(value);
        }
        byValue.put(value, h);
        return h;
    }

    public ResourceLocation getKey(T value) { Holder.Reference<T> h = byValue.get(value); return h == null ? null : h.key().location(); }
    public ResourceLocation m_7981_(T value) { return getKey(value); }
    public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }
    public Optional<ResourceKey<T>> m_7854_(T value) { return getResourceKey(value); }
    public int getId(T value) { return byId.indexOf(value); }
    public int m_7447_(T value) { return getId(value); }
    public T byId(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
    public T m_7942_(int id) { return byId(id); }
    public T get(ResourceLocation id) { Holder.Reference<T> h = byLocation.get(id); return h == null || !h.isBound() ? null : h.value(); }
    public T m_7745_(ResourceLocation id) { return get(id); }
    public T get(ResourceKey<T> key) { return key == null ? null : get(key.location()); }
    public T m_6246_(ResourceKey<T> key) { return get(key); }
    public Optional<T> getOptional(ResourceLocation id) { return Optional.ofNullable(get(id)); }
    public Optional<T> m_6612_(ResourceLocation id) { return getOptional(id); }
    public Optional<T> getOptional(ResourceKey<T> key) { return Optional.ofNullable(get(key)); }
    public Optional<T> m_123009_(ResourceKey<T> key) { return getOptional(key); }
    public T getOrThrow(ResourceKey<T> key) {
        T v = get(key);
        if (v == null) throw new IllegalStateException("Missing key in " + this.key + ": " + key);
        return v;
    }
    public T m_123013_(ResourceKey<T> key) { return getOrThrow(key); }
    public boolean containsKey(ResourceLocation id) { return byLocation.containsKey(id); }
    public boolean m_7804_(ResourceLocation id) { return containsKey(id); }
    public boolean containsKey(ResourceKey<T> key) { return containsKey(key.location()); }
    public boolean m_142003_(ResourceKey<T> key) { return containsKey(key); }
    public Set<ResourceLocation> keySet() { return byLocation.keySet(); }
    public Set<ResourceLocation> m_6566_() { return keySet(); }
    public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
        Map<ResourceKey<T>, T> m = new LinkedHashMap<>();
        for (Holder.Reference<T> h : byLocation.values()) if (h.isBound()) m.put(h.key(), h.value());
        return m.entrySet();
    }
    public Set<Map.Entry<ResourceKey<T>, T>> m_6579_() { return entrySet(); }
    public Set<ResourceKey<T>> registryKeySet() { return byLocation.values().stream().map(Holder.Reference::key).collect(Collectors.toCollection(java.util.LinkedHashSet::new)); }
    public Set<ResourceKey<T>> m_214010_() { return registryKeySet(); }
    public int size() { return byLocation.size(); }
    public int m_13562_() { return size(); }
    public Stream<T> stream() { return byId.stream(); }
    public Stream<T> m_123024_() { return stream(); }
    public boolean isEmpty() { return byLocation.isEmpty(); }
    @Override public Iterator<T> iterator() { return byId.iterator(); }

    public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) { return Optional.ofNullable(byLocation.get(key.location())); }
    public Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> key) { return getHolder(key); }
    public Optional<Holder.Reference<T>> getHolder(int id) { T v = byId(id); return v == null ? Optional.empty() : Optional.ofNullable(byValue.get(v)); }
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) { return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key + ": " + key)); }
    public Holder.Reference<T> m_246971_(ResourceKey<T> key) { return getHolderOrThrow(key); }
    public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> h = byValue.get(value); return h != null ? h : Holder.direct(value); }
    public Holder<T> m_263177_(T value) { return wrapAsHolder(value); }
    public Stream<Holder.Reference<T>> holders() { return byLocation.values().stream(); }
    public Stream<Holder.Reference<T>> m_203611_() { return holders(); }

    public HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) { return tags.computeIfAbsent(tag, HolderSet.Named::new); }
    public HolderSet.Named<T> m_203561_(TagKey<T> tag) { return getOrCreateTag(tag); }
    public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
    public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) { return getTag(tag); }
    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) { return getTag(tag).<Iterable<Holder<T>>>map(n -> n).orElse(List.of()); }
    public Iterable<Holder<T>> m_206058_(TagKey<T> tag) { return getTagOrEmpty(tag); }
    public Stream<TagKey<T>> getTagNames() { return tags.keySet().stream(); }
    public Stream<TagKey<T>> m_203613_() { return getTagNames(); }
    public void bindTag(TagKey<T> tag, List<Holder<T>> members) {
        getOrCreateTag(tag).bind(members);
        for (Holder<T> h : members) if (h instanceof Holder.Reference<T> r) r.addTag(tag);
    }

    public HolderLookup.RegistryLookup<T> asLookup() {
        Registry<T> self = this;
        return new HolderLookup.RegistryLookup<>() {
            @Override public ResourceKey<? extends Registry<? extends T>> key() { return self.key; }
            @Override public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return self.getHolder(k); }
            // Unknown tags are created on demand, so this lookup never gives empty for a tag;
            // Minecraft's registry lookup returns the result of getTag, which is empty for a tag
            // that does not exist.
            @Override public Optional<HolderSet.Named<T>> get(TagKey<T> t) { return Optional.of(self.getOrCreateTag(t)); }
            @Override public Stream<Holder.Reference<T>> listElements() { return self.holders(); }
            @Override public Stream<HolderSet.Named<T>> listTags() { return self.tags.values().stream(); }
        };
    }
    public HolderLookup.RegistryLookup<T> m_255303_() { return asLookup(); }
    public HolderGetter<T> asLookupGetter() { return asLookup(); }
    @Override public String toString() { return "Registry[" + key.location() + "]"; }
}
