// Stand-in for the host class net.minecraft.world.level.storage.loot.providers.number.NumberProviders.
package net.minecraft.world.level.storage.loot.providers.number;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.LinkedHashMap;
import java.util.Map;

public class NumberProviders {
    public static final Codec<NumberProvider> f_291751_ = new Codec<NumberProvider>() {
        public <T> DataResult<Pair<NumberProvider, T>> decode(DynamicOps<T> ops, T input) {
            DataResult<Number> n = ops.getNumberValue(input);
            if (n.result().isPresent()) return DataResult.success(Pair.of(ConstantValue.m_165692_(n.result().get().floatValue()), input));
            DataResult<Map<String, T>> fields = ops.getFields(input);
            if (fields.result().isEmpty()) return DataResult.error(() -> "Not a number provider: " + input);
            Map<String, T> f = fields.result().get();
            String type = f.containsKey("type") ? ops.getStringValue(f.get("type")).result().orElse("") : "";
            // Type is matched by suffix here, and only uniform and constant are known, while the
            // game's codec dispatches on registered ids and also handles binomial and score
            // providers.
            if (type.endsWith("uniform")) {
                DataResult<Pair<NumberProvider, T>> min = decode(ops, f.get("min")), max = decode(ops, f.get("max"));
                if (min.result().isEmpty() || max.result().isEmpty()) return DataResult.error(() -> "Bad uniform: " + input);
                return DataResult.success(Pair.of(new UniformGenerator(min.result().get().getFirst(), max.result().get().getFirst()), input));
            }
            if (type.endsWith("constant") && f.containsKey("value")) return decode(ops, f.get("value"));
            return DataResult.error(() -> "Unknown number provider " + type);
        }
        public <T> DataResult<T> encode(NumberProvider input, DynamicOps<T> ops, T prefix) {
            if (input instanceof ConstantValue c) return DataResult.success(ops.createFloat(c.value()));
            if (input instanceof UniformGenerator u) {
                Map<String, T> m = new LinkedHashMap<>();
                m.put("type", ops.createString("minecraft:uniform"));
                m.put("min", encode(u.min(), ops, prefix).result().orElse(ops.empty()));
                m.put("max", encode(u.max(), ops, prefix).result().orElse(ops.empty()));
                return DataResult.success(ops.createFields(m));
            }
            return DataResult.error(() -> "Cannot encode " + input);
        }
    };
}
