// Stand-in for the host class com.mojang.serialization.DynamicOps.
package com.mojang.serialization;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.mojang.datafixers.util.Pair;

public interface DynamicOps<T> {
    T empty();

    T createNumeric(Number n);

    DataResult<Number> getNumberValue(T input);

    T createString(String value);

    DataResult<String> getStringValue(T input);

    T createList(Stream<T> input);

    DataResult<Stream<T>> getStream(T input);

    T createMap(Stream<Pair<T, T>> map);

    DataResult<Stream<Pair<T, T>>> getMapValues(T input);

    default T createByte(byte value) {
        return createNumeric(value);
    }

    default T createShort(short value) {
        return createNumeric(value);
    }

    default T createInt(int value) {
        return createNumeric(value);
    }

    default T createLong(long value) {
        return createNumeric(value);
    }

    default T createFloat(float value) {
        return createNumeric(value);
    }

    default T createDouble(double value) {
        return createNumeric(value);
    }

    default T createBoolean(boolean value) {
        return createByte((byte) (value ? 1 : 0));
    }

    default DataResult<Boolean> getBooleanValue(T input) {
        return getNumberValue(input).map(n -> n.byteValue() != 0);
    }

    default T createMap(Map<T, T> map) {
        return createMap(map.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue())));
    }

    default DataResult<Map<String, T>> getFields(T input) {
        return getMapValues(input).flatMap(s -> {
            Map<String, T> out = new LinkedHashMap<>();
            for (Pair<T, T> p : (Iterable<Pair<T, T>>) s::iterator) {
                DataResult<String> key = getStringValue(p.getFirst());
                if (key.result().isEmpty()) return DataResult.error(() -> "Not a string key: " + p.getFirst());
                out.put(key.result().get(), p.getSecond());
            }
            return DataResult.success(out);
        });
    }

    default T createFields(Map<String, T> fields) {
        Map<T, T> map = new LinkedHashMap<>();
        fields.forEach((k, v) -> map.put(createString(k), v));
        return createMap(map);
    }
}
