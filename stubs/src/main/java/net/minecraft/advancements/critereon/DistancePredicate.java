// Stand-in for the host class net.minecraft.advancements.critereon.DistancePredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public class DistancePredicate {
    public static final DistancePredicate f_26241_ = new DistancePredicate(MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_);
    private final MinMaxBounds.Doubles x, y, z, horizontal, absolute;
    public DistancePredicate(MinMaxBounds.Doubles x, MinMaxBounds.Doubles y, MinMaxBounds.Doubles z, MinMaxBounds.Doubles horizontal, MinMaxBounds.Doubles absolute) {
        this.x = x; this.y = y; this.z = z; this.horizontal = horizontal; this.absolute = absolute;
    }
    public static DistancePredicate m_148836_(MinMaxBounds.Doubles h) { return new DistancePredicate(MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, h, MinMaxBounds.Doubles.f_154779_); }
    public static DistancePredicate m_148840_(MinMaxBounds.Doubles v) { return new DistancePredicate(MinMaxBounds.Doubles.f_154779_, v, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_); }
    public static DistancePredicate m_148838_(MinMaxBounds.Doubles a) { return new DistancePredicate(MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, MinMaxBounds.Doubles.f_154779_, a); }
    public boolean m_26255_(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x1 - x2, dy = y1 - y2, dz = z1 - z2;
        // The library casts each difference to float and compares squared horizontal and absolute
        // distances with squared bounds; here doubles and square roots are used.
        return x.m_154810_(Math.abs(dx)) && y.m_154810_(Math.abs(dy)) && z.m_154810_(Math.abs(dz))
            && horizontal.m_154810_(Math.sqrt(dx * dx + dz * dz)) && absolute.m_154810_(Math.sqrt(dx * dx + dy * dy + dz * dz));
    }
    /** The bounds that are set, by axis ("x", "y", "z"), "horizontal" and "absolute"; nothing for any distance. */
    public JsonElement serializeToJson() {
        if (this == f_26241_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        if (!x.m_55327_()) json.add("x", x.m_55328_());
        if (!y.m_55327_()) json.add("y", y.m_55328_());
        if (!z.m_55327_()) json.add("z", z.m_55328_());
        if (!horizontal.m_55327_()) json.add("horizontal", horizontal.m_55328_());
        if (!absolute.m_55327_()) json.add("absolute", absolute.m_55328_());
        return json;
    }
    public static DistancePredicate fromJson(JsonElement json) {
        if (json == null || !json.isJsonObject()) return f_26241_;
        JsonObject o = json.getAsJsonObject();
        return new DistancePredicate(MinMaxBounds.Doubles.fromJson(o.get("x")), MinMaxBounds.Doubles.fromJson(o.get("y")), MinMaxBounds.Doubles.fromJson(o.get("z")),
            MinMaxBounds.Doubles.fromJson(o.get("horizontal")), MinMaxBounds.Doubles.fromJson(o.get("absolute")));
    }
}
