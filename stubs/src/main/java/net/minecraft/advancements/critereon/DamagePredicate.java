// Stand-in for the host class net.minecraft.advancements.critereon.DamagePredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;

public class DamagePredicate {
    public static final DamagePredicate f_24902_ = new Builder().m_24938_();
    private final MinMaxBounds.Doubles dealt;
    private final MinMaxBounds.Doubles taken;
    private final EntityPredicate source;
    private final Boolean blocked;
    private final DamageSourcePredicate type;
    public DamagePredicate(MinMaxBounds.Doubles dealt, MinMaxBounds.Doubles taken, EntityPredicate source, Boolean blocked, DamageSourcePredicate type) {
        this.dealt = dealt; this.taken = taken; this.source = source; this.blocked = blocked; this.type = type;
    }
    public DamageSourcePredicate type() { return type; }
    public boolean matches(ServerPlayer player, DamageSource source, float dealt, float taken, boolean blocked) {
        return this.dealt.m_154810_(dealt) && this.taken.m_154810_(taken) && this.source.m_36611_(player, source.getEntity())
            && (this.blocked == null || this.blocked == blocked) && type.matches(player, source);
    }
    public JsonElement serializeToJson() {
        if (this == f_24902_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        json.add("dealt", dealt.m_55328_());
        json.add("taken", taken.m_55328_());
        if (source != EntityPredicate.f_36550_) json.add("source_entity", source.m_36606_());
        if (blocked != null) json.addProperty("blocked", blocked);
        json.add("type", type.serializeToJson());
        return json;
    }
    public static DamagePredicate fromJson(JsonElement json) {
        // Any element that is not a JSON object, such as a number, gives the match-all predicate
        // here. The game's class gives it only for a missing or JSON null value and throws a
        // JsonSyntaxException for other non-objects.
        if (json == null || !json.isJsonObject()) return f_24902_;
        JsonObject o = json.getAsJsonObject();
        return new DamagePredicate(MinMaxBounds.Doubles.fromJson(o.get("dealt")), MinMaxBounds.Doubles.fromJson(o.get("taken")), EntityPredicate.fromJson(o.get("source_entity")),
            o.has("blocked") ? o.get("blocked").getAsBoolean() : null, DamageSourcePredicate.fromJson(o.get("type")));
    }

    public static class Builder {
        private MinMaxBounds.Doubles dealt = MinMaxBounds.Doubles.f_154779_;
        private MinMaxBounds.Doubles taken = MinMaxBounds.Doubles.f_154779_;
        private EntityPredicate source = EntityPredicate.f_36550_;
        private Boolean blocked;
        private DamageSourcePredicate type = DamageSourcePredicate.f_25420_;
        public static Builder m_24931_() { return new Builder(); }
        public Builder m_148145_(MinMaxBounds.Doubles d) { this.dealt = d; return this; }
        public Builder m_148147_(MinMaxBounds.Doubles t) { this.taken = t; return this; }
        public Builder m_24935_(EntityPredicate s) { this.source = s; return this; }
        public Builder m_24933_(Boolean b) { this.blocked = b; return this; }
        public Builder m_148143_(DamageSourcePredicate t) { this.type = t; return this; }
        public Builder m_24932_(DamageSourcePredicate.Builder t) { this.type = t.m_25476_(); return this; }
        public DamagePredicate m_24938_() { return new DamagePredicate(dealt, taken, source, blocked, type); }
    }
}
