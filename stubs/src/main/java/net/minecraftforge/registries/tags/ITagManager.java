// Stand-in for the host class net.minecraftforge.registries.tags.ITagManager.
package net.minecraftforge.registries.tags;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

/**
 * Keeps tags by key in first-request order; getTag creates a missing one empty.
 */
public class ITagManager<V> implements Iterable<ITag<V>> {
    private final Map<TagKey<V>, ITag<V>> tags = new LinkedHashMap<>();

    public synchronized ITag<V> getTag(TagKey<V> key) {
        return tags.computeIfAbsent(key, ITag::new);
    }

    public boolean isKnownTagName(TagKey<V> key) {
        return tags.containsKey(key);
    }

    public Stream<ITag<V>> stream() {
        return tags.values().stream();
    }

    @Override
    public java.util.Iterator<ITag<V>> iterator() {
        return tags.values().iterator();
    }
}
