// Stand-in for the host class net.minecraft.util.ByIdMap.
package net.minecraft.util;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class ByIdMap {
    @SuppressWarnings("unchecked")
    public static <T> IntFunction<T> continuous(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        int n = values.length;
        if (n == 0) throw new IllegalArgumentException("Empty value list");
        // Unlike the host, which throws IllegalArgumentException for both, a duplicate id here
        // overwrites silently and a skipped id leaves a null slot.
        T[] sorted = (T[]) new Object[n];
        for (T v : values) {
            int id = idGetter.applyAsInt(v);
            if (id < 0 || id >= n) throw new IllegalArgumentException("Values are not continous, found index " + id + " for value " + v);
            sorted[id] = v;
        }
        return switch (strategy) {
            case ZERO -> i -> i >= 0 && i < n ? sorted[i] : sorted[0];
            case WRAP -> i -> sorted[Math.floorMod(i, n)];
            case CLAMP -> i -> sorted[Math.min(Math.max(i, 0), n - 1)];
        };
    }
    public static <T> IntFunction<T> m_262839_(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) { return continuous(idGetter, values, strategy); }

    public enum OutOfBoundsStrategy {
        ZERO, WRAP, CLAMP
    }
}
