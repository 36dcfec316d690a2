// Stand-in for the host class net.minecraft.core.HolderGetter.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface HolderGetter<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);
    default Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> key) { return get(key); }
    /**
     * Any tag gives a new, empty named set here, so getOrThrow for a tag never throws; Minecraft
     * leaves this abstract.
     */
    default Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.of(new HolderSet.Named<>(tag)); }
    default Optional<HolderSet.Named<T>> m_254901_(TagKey<T> tag) { return get(tag); }
    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(() -> new IllegalStateException("Missing element " + key)); }
    default Holder.Reference<T> m_255043_(ResourceKey<T> key) { return getOrThrow(key); }
    default HolderSet.Named<T> getOrThrow(TagKey<T> tag) { return get(tag).orElseThrow(() -> new IllegalStateException("Missing tag " + tag)); }
    default HolderSet.Named<T> m_254956_(TagKey<T> tag) { return getOrThrow(tag); }
}
