// Stand-in for the host class net.minecraftforge.client.model.data.ModelData.
package net.minecraftforge.client.model.data;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ModelData {
    public static final ModelData EMPTY = new ModelData(Map.of());
    private final Map<ModelProperty<?>, Object> properties;

    private ModelData(Map<ModelProperty<?>, Object> properties) { this.properties = properties; }

    @SuppressWarnings("unchecked")
    public <T> T get(ModelProperty<T> prop) { return (T) properties.get(prop); }
    public boolean has(ModelProperty<?> prop) { return properties.containsKey(prop); }
    public static Builder builder() { return new Builder(); }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> properties = new HashMap<>();

        /**
         * No check here; Forge rejects a value that fails the property's predicate.
         */
        public <T> Builder with(ModelProperty<T> prop, T value) { properties.put(prop, value); return this; }
        public ModelData build() { return new ModelData(Collections.unmodifiableMap(new HashMap<>(properties))); }
    }
}
