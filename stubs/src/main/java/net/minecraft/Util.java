// Stand-in for the host class net.minecraft.Util.
package net.minecraft;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.ToIntFunction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class Util {
    public static final long NANOS_PER_MILLI = 1000000L;
    /**
     * Background work runs on an unbounded cached pool of daemon threads, whereas the game uses a
     * worker pool sized from the processor count.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "Worker"); t.setDaemon(true); return t; });

    public static <T> T make(T object, Consumer<? super T> init) { init.accept(object); return object; }
    public static <T> T m_137469_(T object, Consumer<? super T> init) { return make(object, init); }
    public static <T> T make(Supplier<T> supplier) { return supplier.get(); }
    public static <T> T m_137537_(Supplier<T> supplier) { return make(supplier); }
    public static String makeDescriptionId(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
    public static String m_137492_(String type, ResourceLocation id) { return makeDescriptionId(type, id); }
    public static <T, R> Function<T, R> memoize(Function<T, R> f) {
        Map<T, R> cache = new ConcurrentHashMap<>();
        return t -> cache.computeIfAbsent(t, f);
    }
    public static <T, R> Function<T, R> m_143827_(Function<T, R> f) { return memoize(f); }
    public static <T, U, R> BiFunction<T, U, R> memoize(BiFunction<T, U, R> f) {
        Map<List<Object>, R> cache = new ConcurrentHashMap<>();
        return (t, u) -> cache.computeIfAbsent(java.util.Arrays.asList(t, u), k -> f.apply(t, u));
    }
    public static <T, U, R> BiFunction<T, U, R> m_143821_(BiFunction<T, U, R> f) { return memoize(f); }
    public static <T> ToIntFunction<T> createIndexLookup(List<T> list) {
        Map<T, Integer> m = new HashMap<>();
        for (int i = 0; i < list.size(); i++) m.putIfAbsent(list.get(i), i);
        return t -> m.getOrDefault(t, -1);
    }
    public static <T> ToIntFunction<T> m_214686_(List<T> list) { return createIndexLookup(list); }
    public static <T> void shuffle(ObjectArrayList<T> list, RandomSource random) {
        for (int i = list.size(); i > 1; i--) { int j = random.nextInt(i); list.set(i - 1, list.set(j, list.get(i - 1))); }
    }
    public static <T> void m_214673_(ObjectArrayList<T> list, RandomSource random) { shuffle(list, random); }
    public static <T> List<T> toShuffledList(java.util.stream.Stream<T> stream, RandomSource random) {
        ObjectArrayList<T> l = new ObjectArrayList<>(stream.toList());
        shuffle(l, random);
        return l;
    }
    public static <T> T getRandom(List<T> list, RandomSource random) { return list.get(random.nextInt(list.size())); }
    public static <T> T m_214621_(List<T> list, RandomSource random) { return getRandom(list, random); }
    public static long getMillis() { return getNanos() / NANOS_PER_MILLI; }
    public static long m_137550_() { return getMillis(); }
    public static long getNanos() { return System.nanoTime(); }
    public static long m_137569_() { return getNanos(); }
    public static long getEpochMillis() { return System.currentTimeMillis(); }
    public static long m_137574_() { return getEpochMillis(); }
    public static Executor backgroundExecutor() { return BACKGROUND; }
    public static ExecutorService m_183991_() { return BACKGROUND; }
    public static <K> List<K> copyAndAdd(List<K> list, K k) { List<K> l = new ArrayList<>(list); l.add(k); return Collections.unmodifiableList(l); }
}
