// Stand-in for the host class com.mojang.datafixers.kinds.Applicative.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
    <A> App<F, A> point(A a);

    // Combines the parts in order and builds the result from their values.
    <R> App<F, R> combine(List<App<F, ?>> parts, Function<Object[], R> builder);

    interface Mu {
    }
}
