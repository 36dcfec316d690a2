// Stand-in for the host class net.minecraft.core.HolderLookup.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderLookup<T> extends HolderGetter<T> {
    /**
     * An empty stream unless a subclass overrides it, here and for listTags; Minecraft declares
     * both abstract.
     */
    default Stream<Holder.Reference<T>> listElements() { return Stream.empty(); }
    default Stream<Holder.Reference<T>> m_214062_() { return listElements(); }
    default Stream<HolderSet.Named<T>> listTags() { return Stream.empty(); }
    default Stream<HolderSet.Named<T>> m_214063_() { return listTags(); }
    default Stream<ResourceKey<T>> listElementIds() { return listElements().map(Holder.Reference::key); }
    default Stream<ResourceKey<T>> m_255209_() { return listElementIds(); }

    interface RegistryLookup<T> extends HolderLookup<T> {
        ResourceKey<? extends Registry<? extends T>> key();
        default ResourceKey<? extends Registry<? extends T>> m_254879_() { return key(); }
    }

    interface Provider {
        <T> Optional<RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key);
        default <T> Optional<RegistryLookup<T>> m_254861_(ResourceKey<? extends Registry<? extends T>> key) { return lookup(key); }
        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            return this.<T>lookup(key).orElseThrow(() -> new IllegalStateException("Registry " + key.location() + " not found"));
        }
        default <T> RegistryLookup<T> m_255025_(ResourceKey<? extends Registry<? extends T>> key) { return lookupOrThrow(key); }
        default <T> HolderGetter<T> asGetterLookup(ResourceKey<? extends Registry<? extends T>> key) { return lookupOrThrow(key); }
    }
}
