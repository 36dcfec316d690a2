// Stand-in for the host class net.minecraftforge.common.util.Lazy.
package net.minecraftforge.common.util;

import java.util.function.Supplier;

public interface Lazy<T> extends Supplier<T> {
    static <T> Lazy<T> of(Supplier<T> supplier) {
        return new Lazy<>() {
            private Supplier<T> source = supplier;
            private T instance;

            @Override
            public T get() {
                if (source != null) {
                    instance = source.get();
                    source = null;
                }
                return instance;
            }
        };
    }
}
