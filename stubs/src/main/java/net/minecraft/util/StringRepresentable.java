// Stand-in for the host interface net.minecraft.util.StringRepresentable.
package net.minecraft.util;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

public interface StringRepresentable {
    String m_7912_();

    default String getSerializedName() { return m_7912_(); }

    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> fromEnum(Supplier<E[]> values) { return new EnumCodec<>(values.get()); }
    static <E extends Enum<E> & StringRepresentable> EnumCodec<E> m_216439_(Supplier<E[]> values) { return fromEnum(values); }

    class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
        private final Map<String, E> byName;

        public EnumCodec(E[] values) { this.byName = Arrays.stream(values).collect(Collectors.toMap(StringRepresentable::m_7912_, Function.identity(), (a, b) -> a, java.util.LinkedHashMap::new)); }

        /**
         * Only string names decode in this stub, whereas the game's enum codec also reads ordinals
         * when the ops are compressed.
         */
        @Override public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(s -> {
                E e = byName.get(s);
                return e != null ? DataResult.success(Pair.of(e, ops.empty())) : DataResult.error(() -> "Unknown element name: " + s);
            });
        }
        @Override public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) { return DataResult.success(ops.createString(input.m_7912_())); }
        public E byName(String name) { return name == null ? null : byName.get(name); }
        public E m_216455_(String name) { return byName(name); }
        public E byName(String name, E fallback) { E e = byName(name); return e != null ? e : fallback; }
        public E m_262792_(String name, E fallback) { return byName(name, fallback); }
    }
}
