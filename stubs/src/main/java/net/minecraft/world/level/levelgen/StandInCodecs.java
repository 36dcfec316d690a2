// Stand-in helper of the host package net.minecraft.world.level.levelgen: codecs for types the stand-in cannot serialize.
package net.minecraft.world.level.levelgen;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

/**
 * Decoding and encoding both always return an error result, so no data passes through these
 * codecs.
 */
public final class StandInCodecs {
    private StandInCodecs() { }
    public static <A> Codec<A> unsupported(String name) {
        return new Codec<A>() {
            public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) { return DataResult.error(() -> "No codec for " + name + " in the stand-in"); }
            public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) { return DataResult.error(() -> "No codec for " + name + " in the stand-in"); }
            public String toString() { return name; }
        };
    }
}
