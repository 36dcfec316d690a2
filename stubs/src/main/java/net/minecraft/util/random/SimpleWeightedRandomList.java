// Stand-in for the host class net.minecraft.util.random.SimpleWeightedRandomList.
package net.minecraft.util.random;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.util.RandomSource;

public class SimpleWeightedRandomList<E> {
    private final List<Entry<E>> items;
    private final int totalWeight;

    SimpleWeightedRandomList(List<Entry<E>> items) {
        this.items = List.copyOf(items);
        int t = 0;
        // Sums into an int with no bound check, whereas the game throws IllegalArgumentException
        // when the total weight exceeds Integer.MAX_VALUE.
        for (Entry<E> e : items) t += e.weight();
        this.totalWeight = t;
    }

    public static <E> Builder<E> builder() { return new Builder<>(); }
    @SuppressWarnings("rawtypes")
    public static Builder m_146263_() { return builder(); }
    public static <E> SimpleWeightedRandomList<E> empty() { return new SimpleWeightedRandomList<>(List.of()); }
    public static <E> SimpleWeightedRandomList<E> single(E e) { return new SimpleWeightedRandomList<>(List.of(new Entry<>(e, 1))); }
    public static <E> SimpleWeightedRandomList<E> m_185862_(E e) { return single(e); }

    public boolean isEmpty() { return items.isEmpty(); }
    public List<Entry<E>> unwrap() { return items; }
    public Optional<E> getRandomValue(RandomSource random) {
        if (totalWeight <= 0) return Optional.empty();
        int r = random.nextInt(totalWeight);
        for (Entry<E> e : items) { r -= e.weight(); if (r < 0) return Optional.of(e.data()); }
        return Optional.empty();
    }
    public Optional<E> m_216820_(RandomSource random) { return getRandomValue(random); }

    public static <E> Codec<SimpleWeightedRandomList<E>> wrappedCodec(Codec<E> elementCodec) {
        return new Codec<>() {
            @Override public <T> DataResult<Pair<SimpleWeightedRandomList<E>, T>> decode(DynamicOps<T> ops, T input) {
                return ops.getStream(input).flatMap(stream -> {
                    List<Entry<E>> out = new ArrayList<>();
                    for (T t : (Iterable<T>) stream::iterator) {
                        Map<String, T> f = ops.getFields(t).result().orElse(Map.of());
                        if (!f.containsKey("data")) return DataResult.error(() -> "Missing data in weighted entry " + t);
                        Optional<E> data = elementCodec.parse(ops, f.get("data")).result();
                        if (data.isEmpty()) return DataResult.error(() -> "Bad data in weighted entry " + t);
                        int w = f.containsKey("weight") ? ops.getNumberValue(f.get("weight")).result().orElse(1).intValue() : 1;
                        out.add(new Entry<>(data.get(), w));
                    }
                    return DataResult.success(Pair.of(new SimpleWeightedRandomList<>(out), ops.empty()));
                });
            }
            @Override public <T> DataResult<T> encode(SimpleWeightedRandomList<E> input, DynamicOps<T> ops, T prefix) {
                List<T> out = new ArrayList<>();
                for (Entry<E> e : input.items) {
                    DataResult<T> d = elementCodec.encodeStart(ops, e.data());
                    if (d.result().isEmpty()) return DataResult.error(() -> "Cannot encode weighted entry " + e);
                    Map<String, T> m = new LinkedHashMap<>();
                    m.put("data", d.result().get());
                    m.put("weight", ops.createInt(e.weight()));
                    out.add(ops.createFields(m));
                }
                return DataResult.success(ops.createList(out.stream()));
            }
        };
    }
    public static <E> Codec<SimpleWeightedRandomList<E>> m_146264_(Codec<E> elementCodec) { return wrappedCodec(elementCodec); }

    public record Entry<E>(E data, int weight) {
    }

    public static class Builder<E> {
        private final List<Entry<E>> result = new ArrayList<>();

        public Builder<E> add(E e) { return add(e, 1); }
        public Builder<E> add(E e, int weight) { result.add(new Entry<>(e, weight)); return this; }
        public Builder<E> m_146271_(E e, int weight) { return add(e, weight); }
        public SimpleWeightedRandomList<E> build() { return new SimpleWeightedRandomList<>(result); }
        public SimpleWeightedRandomList<E> m_146270_() { return build(); }
    }
}
