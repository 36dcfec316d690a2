// Stand-in for the host class net.minecraft.advancements.critereon.StatePropertiesPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class StatePropertiesPredicate {
    public static final StatePropertiesPredicate f_67658_ = new StatePropertiesPredicate(new LinkedHashMap<>());
    private final Map<String, String> values;

    private StatePropertiesPredicate(Map<String, String> values) { this.values = values; }
    public Map<String, String> values() { return values; }
    public boolean m_67667_(BlockState state) { return this == f_67658_ || values.isEmpty() || state != null; }
    public void m_67672_(StateDefinition<?, ?> definition, Consumer<String> missing) { }
    public static StatePropertiesPredicate m_67679_(JsonElement json) {
        if (json == null || !json.isJsonObject()) return f_67658_;
        Map<String, String> m = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) m.put(e.getKey(), e.getValue().getAsString());
        return new StatePropertiesPredicate(m);
    }
    public JsonElement m_67666_() {
        if (this == f_67658_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        values.forEach(json::addProperty);
        return json;
    }

    public static class Builder {
        private final Map<String, String> values = new LinkedHashMap<>();
        public static Builder m_67693_() { return new Builder(); }
        public Builder m_67697_(Property<?> p, String v) { values.put(String.valueOf(p), v); return this; }
        public Builder m_67694_(Property<Integer> p, int v) { values.put(String.valueOf(p), Integer.toString(v)); return this; }
        public Builder m_67703_(Property<Boolean> p, boolean v) { values.put(String.valueOf(p), Boolean.toString(v)); return this; }
        public StatePropertiesPredicate m_67706_() { return new StatePropertiesPredicate(new LinkedHashMap<>(values)); }
    }
}
