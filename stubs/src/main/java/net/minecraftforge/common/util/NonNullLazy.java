// Stand-in for the host class net.minecraftforge.common.util.NonNullLazy.
package net.minecraftforge.common.util;

import java.util.Objects;
import java.util.function.Supplier;

public interface NonNullLazy<T> extends Supplier<T> {
    static <T> NonNullLazy<T> of(Supplier<T> supplier) {
        Lazy<T> lazy = Lazy.of(supplier);
        return () -> Objects.requireNonNull(lazy.get());
    }
}
