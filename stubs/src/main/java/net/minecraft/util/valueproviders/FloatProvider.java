// Stand-in for the host class net.minecraft.util.valueproviders.FloatProvider.
package net.minecraft.util.valueproviders;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.RandomSource;

public abstract class FloatProvider {
    public static final Codec<FloatProvider> CODEC = new Codec<>() {
        @Override public <T> DataResult<Pair<FloatProvider, T>> decode(DynamicOps<T> ops, T input) {
            DataResult<Number> n = ops.getNumberValue(input);
            if (n.result().isPresent()) return DataResult.success(Pair.of(ConstantFloat.of(n.result().get().floatValue()), ops.empty()));
            return ops.getFields(input).flatMap(f -> {
                String type = f.containsKey("type") ? ops.getStringValue(f.get("type")).result().orElse("") : "";
                Map<String, T> v = f.containsKey("value") ? ops.getFields(f.get("value")).result().orElse(f) : f;
                // A missing or non-numeric field reads as 0 here, while the game's codec rejects
                // an entry that lacks its required fields.
                java.util.function.Function<String, Float> num = k -> v.containsKey(k) ? ops.getNumberValue(v.get(k)).result().orElse(0).floatValue() : 0.0F;
                if (type.endsWith("constant")) return ops.getNumberValue(f.get("value")).map(x -> Pair.of((FloatProvider) ConstantFloat.of(x.floatValue()), ops.empty()));
                if (type.endsWith("uniform")) return DataResult.success(Pair.of((FloatProvider) UniformFloat.of(num.apply("min_inclusive"), num.apply("max_exclusive")), ops.empty()));
                if (type.endsWith("trapezoid")) return DataResult.success(Pair.of((FloatProvider) TrapezoidFloat.of(num.apply("min"), num.apply("max"), num.apply("plateau")), ops.empty()));
                // The game also decodes clamped_normal, which ends here as this error.
                return DataResult.error(() -> "Unknown float provider: " + input);
            });
        }
        @Override public <T> DataResult<T> encode(FloatProvider p, DynamicOps<T> ops, T prefix) {
            if (p instanceof ConstantFloat c) return DataResult.success(ops.createFloat(c.getValue()));
            Map<String, T> value = new LinkedHashMap<>();
            String type;
            if (p instanceof UniformFloat u) {
                type = "minecraft:uniform";
                value.put("min_inclusive", ops.createFloat(u.getMinValue()));
                value.put("max_exclusive", ops.createFloat(u.getMaxValue()));
            } else if (p instanceof TrapezoidFloat t) {
                type = "minecraft:trapezoid";
                value.put("min", ops.createFloat(t.getMinValue()));
                value.put("max", ops.createFloat(t.getMaxValue()));
                value.put("plateau", ops.createFloat(t.getPlateau()));
            } else return DataResult.error(() -> "Unsupported float provider: " + p);
            Map<String, T> m = new LinkedHashMap<>();
            m.put("type", ops.createString(type));
            m.put("value", ops.createFields(value));
            return DataResult.success(ops.createFields(m));
        }
    };
    public static final Codec<FloatProvider> f_146502_ = CODEC;

    public abstract float sample(RandomSource random);
    public float m_214084_(RandomSource random) { return sample(random); }
    public abstract float getMinValue();
    public float m_142735_() { return getMinValue(); }
    public abstract float getMaxValue();
    public float m_142734_() { return getMaxValue(); }
}
