// Stand-in for the host class net.minecraftforge.common.util.MutableHashedLinkedMap.
package net.minecraftforge.common.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
    public interface Strategy<K> {
        int hashCode(K key);

        boolean equals(K a, K b);
    }

    public static final Strategy<Object> BASIC = new Strategy<>() {
        @Override
        public int hashCode(Object key) {
            return Objects.hashCode(key);
        }

        @Override
        public boolean equals(Object a, Object b) {
            return Objects.equals(a, b);
        }
    };

    private final Strategy<? super K> strategy;
    private final List<Map.Entry<K, V>> entries = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public MutableHashedLinkedMap() {
        this((Strategy<? super K>) BASIC);
    }

    public MutableHashedLinkedMap(Strategy<? super K> strategy) {
        this.strategy = strategy;
    }

    /**
     * Each lookup here checks the entries one by one, so get, put, remove and contains take time
     * that grows with size, unlike Forge's class, which looks keys up by hash.
     */
    private int indexOf(K key) {
        int h = strategy.hashCode(key);
        for (int i = 0; i < entries.size(); i++) {
            K k = entries.get(i).getKey();
            if (strategy.hashCode(k) == h && strategy.equals(k, key)) return i;
        }
        return -1;
    }

    public V put(K key, V value) {
        int i = indexOf(key);
        if (i >= 0) return entries.get(i).setValue(value);
        entries.add(new AbstractMap.SimpleEntry<>(key, value));
        return null;
    }

    public boolean contains(K key) {
        return indexOf(key) >= 0;
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public int size() {
        return entries.size();
    }

    public V get(K key) {
        int i = indexOf(key);
        return i < 0 ? null : entries.get(i).getValue();
    }

    public V remove(K key) {
        int i = indexOf(key);
        return i < 0 ? null : entries.remove(i).getValue();
    }

    public V putFirst(K key, V value) {
        V old = remove(key);
        entries.add(0, new AbstractMap.SimpleEntry<>(key, value));
        return old;
    }

    public V putAfter(K after, K key, V value) {
        V old = remove(key);
        int i = indexOf(after);
        entries.add(i < 0 ? entries.size() : i + 1, new AbstractMap.SimpleEntry<>(key, value));
        return old;
    }

    public V putBefore(K before, K key, V value) {
        V old = remove(key);
        int i = indexOf(before);
        entries.add(i < 0 ? entries.size() : i, new AbstractMap.SimpleEntry<>(key, value));
        return old;
    }

    public void clear() {
        entries.clear();
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        return entries.iterator();
    }
}
