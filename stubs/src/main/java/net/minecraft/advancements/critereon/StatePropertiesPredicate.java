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
    public boolean m_67667_(BlockState state) {
        if (this == f_67658_ || values.isEmpty()) return true;
        if (state == null) return false;
        for (Map.Entry<String, String> e : values.entrySet()) {
            Property<?> prop = null;
            for (Property<?> p : state.m_61147_()) if (p.m_61708_().equals(e.getKey())) prop = p;
            if (prop == null || !e.getValue().equals(name(prop, state))) return false;
        }
        return true;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(Property prop, BlockState state) { return prop.m_6940_(state.m_61143_(prop)); }
    public void m_67672_(StateDefinition<?, ?> definition, Consumer<String> missing) { for (String name : values.keySet()) if (definition.m_61081_(name) == null) missing.accept(name); }
    public static StatePropertiesPredicate m_67679_(JsonElement json) {
        // Any non-object gives the empty predicate here; the game does so only for null or json
        // null and rejects other non-objects.
        if (json == null || !json.isJsonObject()) return f_67658_;
        Map<String, String> m = new LinkedHashMap<>();
        // Reads every value as one exact string; the game also accepts an object with min and max
        // for a range, on which getAsString here throws.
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
        public Map<String, String> values() { return values; }
        public <T extends Comparable<T>> Builder m_67700_(Property<T> p, T v) { values.put(p.m_61708_(), p.m_6940_(v)); return this; }
        public Builder m_67697_(Property<?> p, String v) { values.put(p.m_61708_(), v); return this; }
        public Builder m_67694_(Property<Integer> p, int v) { values.put(p.m_61708_(), Integer.toString(v)); return this; }
        public Builder m_67703_(Property<Boolean> p, boolean v) { values.put(p.m_61708_(), Boolean.toString(v)); return this; }
        public StatePropertiesPredicate m_67706_() { return new StatePropertiesPredicate(new LinkedHashMap<>(values)); }
    }
}
