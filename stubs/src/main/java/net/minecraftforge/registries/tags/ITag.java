// Stand-in for the host class net.minecraftforge.registries.tags.ITag.
package net.minecraftforge.registries.tags;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

/**
 * A tag's values, replaced whole by each bind; getValues and iteration see them read-only.
 */
public class ITag<V> implements Iterable<V> {
    private final TagKey<V> key;
    private final List<V> values = new ArrayList<>();

    ITag(TagKey<V> key) {
        this.key = key;
    }

    public TagKey<V> getKey() {
        return key;
    }

    public void bind(List<V> contents) {
        values.clear();
        values.addAll(contents);
    }

    public boolean contains(V value) {
        return values.contains(value);
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public int size() {
        return values.size();
    }

    public Stream<V> stream() {
        return values.stream();
    }

    public List<V> getValues() {
        return Collections.unmodifiableList(values);
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
