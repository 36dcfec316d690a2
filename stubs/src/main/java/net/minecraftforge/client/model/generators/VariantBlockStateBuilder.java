// Stand-in for the host class net.minecraftforge.client.model.generators.VariantBlockStateBuilder.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder implements IGeneratedBlockState {
    private final Block owner;
    private final Map<PartialBlockstate, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) { this.owner = owner; }

    public Block getOwner() { return owner; }
    public Map<PartialBlockstate, ConfiguredModel[]> getModels() { return models; }

    /**
     * Replaces any models already set for the state, unlike Forge, whose setModels throws when the
     * state already has models.
     */
    public VariantBlockStateBuilder setModels(PartialBlockstate state, ConfiguredModel... model) {
        models.put(state, model);
        return this;
    }
    public VariantBlockStateBuilder addModels(PartialBlockstate state, ConfiguredModel... model) {
        ConfiguredModel[] old = models.get(state);
        if (old == null) return setModels(state, model);
        ConfiguredModel[] merged = Arrays.copyOf(old, old.length + model.length);
        System.arraycopy(model, 0, merged, old.length, model.length);
        models.put(state, merged);
        return this;
    }
    public PartialBlockstate partialState() { return new PartialBlockstate(owner, this); }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) { return forAllStatesExcept(mapper); }
    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            PartialBlockstate partial = partialState();
            for (Map.Entry<Property<?>, Object> e : state.m_61148_().entrySet()) {
                if (Arrays.asList(ignored).contains(e.getKey())) continue;
                partial.values.put(e.getKey(), e.getValue());
            }
            if (!models.containsKey(partial)) setModels(partial, mapper.apply(state));
        }
        return this;
    }

    @Override
    public JsonObject toJson() {
        JsonObject variants = new JsonObject();
        models.forEach((state, list) -> {
            if (list.length == 1) variants.add(state.toString(), list[0].toJSON(false));
            else {
                JsonArray arr = new JsonArray();
                for (ConfiguredModel m : list) arr.add(m.toJSON(true));
                variants.add(state.toString(), arr);
            }
        });
        JsonObject root = new JsonObject();
        root.add("variants", variants);
        return root;
    }

    public static class PartialBlockstate {
        private final Block owner;
        private final VariantBlockStateBuilder outerBuilder;
        /**
         * Keeps properties in insertion order, so toString follows the order of the with calls,
         * unlike Forge, which sorts them by property name.
         */
        final Map<Property<?>, Object> values = new LinkedHashMap<>();

        PartialBlockstate(Block owner, VariantBlockStateBuilder outer) {
            this.owner = owner;
            this.outerBuilder = outer;
        }

        /**
         * Accepts any property and value, unlike Forge, which rejects a property that is already
         * set or a value the property does not allow.
         */
        public <T> PartialBlockstate with(Property<T> prop, T value) {
            values.put(prop, value);
            return this;
        }
        public ConfiguredModel.Builder<VariantBlockStateBuilder> modelForState() {
            return ConfiguredModel.Builder.create(models -> outerBuilder.setModels(this, models));
        }
        public VariantBlockStateBuilder setModels(ConfiguredModel... models) { return outerBuilder.setModels(this, models); }
        public VariantBlockStateBuilder addModels(ConfiguredModel... models) { return outerBuilder.addModels(this, models); }
        public PartialBlockstate partialState() { return outerBuilder.partialState(); }

        @SuppressWarnings({"unchecked", "rawtypes"})
        @Override
        public String toString() {
            StringJoiner j = new StringJoiner(",");
            values.forEach((p, v) -> j.add(p.m_61708_() + "=" + ((Property) p).m_6940_(v)));
            return j.toString();
        }
        @Override public boolean equals(Object o) { return o instanceof PartialBlockstate p && owner == p.owner && values.equals(p.values); }
        @Override public int hashCode() { return Objects.hash(owner, values); }
    }
}
