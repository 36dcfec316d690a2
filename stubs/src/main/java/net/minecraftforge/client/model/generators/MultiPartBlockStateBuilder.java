// Stand-in for the host class net.minecraftforge.client.model.generators.MultiPartBlockStateBuilder.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class MultiPartBlockStateBuilder implements IGeneratedBlockState {
    private final List<PartBuilder> parts = new ArrayList<>();
    private final Block owner;

    public MultiPartBlockStateBuilder(Block owner) { this.owner = owner; }

    public ConfiguredModel.Builder<PartBuilder> part() {
        return ConfiguredModel.Builder.create(models -> new PartBuilder(models));
    }

    MultiPartBlockStateBuilder addPart(PartBuilder part) { parts.add(part); return this; }

    @Override
    public JsonObject toJson() {
        JsonArray arr = new JsonArray();
        for (PartBuilder p : parts) arr.add(p.toJson());
        JsonObject root = new JsonObject();
        root.add("multipart", arr);
        return root;
    }

    public class PartBuilder {
        private final ConfiguredModel[] models;
        private final Map<Property<?>, List<Object>> conditions = new LinkedHashMap<>();

        PartBuilder(ConfiguredModel[] models) { this.models = models; }

        /**
         * Naming a property a second time adds its values to the earlier ones here, and an empty
         * value list or a property the owner block lacks is accepted; Forge's builder throws an
         * IllegalArgumentException in each of these cases.
         */
        @SafeVarargs
        public final <T> PartBuilder condition(Property<T> prop, T... values) {
            conditions.computeIfAbsent(prop, k -> new ArrayList<>()).addAll(Arrays.asList(values));
            return this;
        }
        public MultiPartBlockStateBuilder end() { return addPart(this); }

        @SuppressWarnings({"unchecked", "rawtypes"})
        JsonObject toJson() {
            JsonObject out = new JsonObject();
            if (!conditions.isEmpty()) {
                JsonObject when = new JsonObject();
                conditions.forEach((p, vals) -> {
                    StringJoiner j = new StringJoiner("|");
                    for (Object v : vals) j.add(((Property) p).m_6940_(v));
                    when.addProperty(p.m_61708_(), j.toString());
                });
                out.add("when", when);
            }
            if (models.length == 1) out.add("apply", models[0].toJSON(false));
            else {
                JsonArray arr = new JsonArray();
                for (ConfiguredModel m : models) arr.add(m.toJSON(true));
                out.add("apply", arr);
            }
            return out;
        }
    }
}
