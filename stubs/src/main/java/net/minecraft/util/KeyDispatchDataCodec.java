// Stand-in for the host class net.minecraft.util.KeyDispatchDataCodec.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public record KeyDispatchDataCodec<A>(Codec<A> codec) {
    public static <A> KeyDispatchDataCodec<A> of(Codec<A> codec) { return new KeyDispatchDataCodec<>(codec); }
    public static <A> KeyDispatchDataCodec<A> m_216236_(Codec<A> codec) { return of(codec); }
    public static <A> KeyDispatchDataCodec<A> of(MapCodec<A> codec) { return new KeyDispatchDataCodec<>(codec.codec()); }
    public static <A> KeyDispatchDataCodec<A> m_216238_(MapCodec<A> codec) { return of(codec); }
    public Codec<A> f_216232_() { return codec; }
}
