// Stand-in for the host class net.minecraft.util.ExtraCodecs.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.Optional;

public class ExtraCodecs {
    /**
     * The game's strict form fails on a field that is present but does not decode, while this stub
     * just uses the library's optionalFieldOf for both forms.
     */
    public static <A> MapCodec<Optional<A>> strictOptionalField(Codec<A> codec, String name) { return codec.optionalFieldOf(name); }
    public static <A> MapCodec<Optional<A>> m_294263_(Codec<A> codec, String name) { return strictOptionalField(codec, name); }
    public static <A> MapCodec<A> strictOptionalField(Codec<A> codec, String name, A fallback) { return codec.optionalFieldOf(name, fallback); }
    public static <A> MapCodec<A> m_295827_(Codec<A> codec, String name, A fallback) { return strictOptionalField(codec, name, fallback); }
}
