// Stand-in for the host class net.minecraft.advancements.critereon.MinMaxBounds.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public abstract class MinMaxBounds<T extends Number> {
    protected final T min;
    protected final T max;
    protected MinMaxBounds(T min, T max) { this.min = min; this.max = max; }
    public T m_55305_() { return min; }
    public T m_55326_() { return max; }
    public boolean m_55327_() { return min == null && max == null; }
    public JsonElement m_55328_() {
        if (m_55327_()) return JsonNull.INSTANCE;
        if (min != null && min.equals(max)) return new JsonPrimitive(min);
        JsonObject json = new JsonObject();
        if (min != null) json.addProperty("min", min);
        if (max != null) json.addProperty("max", max);
        return json;
    }

    public static class Ints extends MinMaxBounds<Integer> {
        public static final Ints f_55364_ = new Ints(null, null);
        public Ints(Integer min, Integer max) { super(min, max); }
        public static Ints m_55371_(int v) { return new Ints(v, v); }
        public static Ints m_55386_(int v) { return new Ints(v, null); }
        public static Ints m_154814_(int v) { return new Ints(null, v); }
        public static Ints m_154817_(int a, int b) { return new Ints(a, b); }
        public boolean m_55390_(int v) { return (min == null || min <= v) && (max == null || v <= max); }
        /** Reads what m_55328_ writes: nothing (any), one number, or "min" and "max". */
        public static Ints fromJson(JsonElement json) {
            if (json == null || json.isJsonNull()) return f_55364_;
            if (json.isJsonPrimitive()) return m_55371_(json.getAsInt());
            JsonObject o = json.getAsJsonObject();
            return new Ints(o.has("min") ? o.get("min").getAsInt() : null, o.has("max") ? o.get("max").getAsInt() : null);
        }
    }

    public static class Doubles extends MinMaxBounds<Double> {
        public static final Doubles f_154779_ = new Doubles(null, null);
        public Doubles(Double min, Double max) { super(min, max); }
        public static Doubles m_154786_(double v) { return new Doubles(v, v); }
        public static Doubles m_154804_(double v) { return new Doubles(v, null); }
        public static Doubles m_154809_(double v) { return new Doubles(null, v); }
        public static Doubles m_154788_(double a, double b) { return new Doubles(a, b); }
        public boolean m_154810_(double v) { return (min == null || min <= v) && (max == null || v <= max); }
        public static Doubles fromJson(JsonElement json) {
            if (json == null || json.isJsonNull()) return f_154779_;
            if (json.isJsonPrimitive()) return m_154786_(json.getAsDouble());
            JsonObject o = json.getAsJsonObject();
            return new Doubles(o.has("min") ? o.get("min").getAsDouble() : null, o.has("max") ? o.get("max").getAsDouble() : null);
        }
    }
}
