// Stand-in for the host class net.minecraft.util.valueproviders.IntProvider.
package net.minecraft.util.valueproviders;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public static final Codec<IntProvider> CODEC = new Codec<>() {
        @Override public <T> DataResult<Pair<IntProvider, T>> decode(DynamicOps<T> ops, T input) {
            DataResult<Number> n = ops.getNumberValue(input);
            if (n.result().isPresent()) return DataResult.success(Pair.of(ConstantInt.of(n.result().get().intValue()), ops.empty()));
            return ops.getFields(input).flatMap(f -> {
                String type = f.containsKey("type") ? ops.getStringValue(f.get("type")).result().orElse("") : "";
                Map<String, T> v = f.containsKey("value") ? ops.getFields(f.get("value")).result().orElse(f) : f;
                if (type.endsWith("constant")) return ops.getNumberValue(f.get("value")).map(x -> Pair.of((IntProvider) ConstantInt.of(x.intValue()), ops.empty()));
                if (type.endsWith("uniform") && v.containsKey("min_inclusive") && v.containsKey("max_inclusive")) {
                    int a = ops.getNumberValue(v.get("min_inclusive")).result().orElse(0).intValue();
                    int b = ops.getNumberValue(v.get("max_inclusive")).result().orElse(0).intValue();
                    // Bounds with max below min throw IllegalArgumentException from UniformInt.of
                    // here, instead of the DataResult error that the game returns.
                    return DataResult.success(Pair.of((IntProvider) UniformInt.of(a, b), ops.empty()));
                }
                // Only constant and uniform decode in this stub, whereas the game's codec also
                // reads types such as clamped and weighted_list.
                return DataResult.error(() -> "Unknown int provider: " + input);
            });
        }
        @Override public <T> DataResult<T> encode(IntProvider p, DynamicOps<T> ops, T prefix) {
            if (p instanceof ConstantInt c) return DataResult.success(ops.createInt(c.getValue()));
            if (p instanceof UniformInt u) {
                Map<String, T> value = new LinkedHashMap<>();
                value.put("min_inclusive", ops.createInt(u.getMinValue()));
                value.put("max_inclusive", ops.createInt(u.getMaxValue()));
                Map<String, T> m = new LinkedHashMap<>();
                m.put("type", ops.createString("minecraft:uniform"));
                m.put("value", ops.createFields(value));
                return DataResult.success(ops.createFields(m));
            }
            return DataResult.error(() -> "Unsupported int provider: " + p);
        }
    };
    public static final Codec<IntProvider> f_146531_ = CODEC;

    public abstract int sample(RandomSource random);
    public int m_214085_(RandomSource random) { return sample(random); }
    public abstract int getMinValue();
    public int m_142739_() { return getMinValue(); }
    public abstract int getMaxValue();
    public int m_142737_() { return getMaxValue(); }
}
