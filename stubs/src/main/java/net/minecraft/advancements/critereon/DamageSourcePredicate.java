// Stand-in for the host class net.minecraft.advancements.critereon.DamageSourcePredicate.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;

public class DamageSourcePredicate {
    public static final DamageSourcePredicate f_25420_ = new Builder().m_25476_();
    private final List<TagPredicate<DamageType>> tags;
    private final EntityPredicate directEntity;
    private final EntityPredicate sourceEntity;
    public DamageSourcePredicate(List<TagPredicate<DamageType>> tags, EntityPredicate directEntity, EntityPredicate sourceEntity) {
        this.tags = tags; this.directEntity = directEntity; this.sourceEntity = sourceEntity;
    }
    public List<TagPredicate<DamageType>> tags() { return tags; }
    public EntityPredicate directEntity() { return directEntity; }
    public EntityPredicate sourceEntity() { return sourceEntity; }
    /** The source's type is in (or out of) each tag, and its direct and causing entities match. */
    public boolean matches(ServerPlayer player, DamageSource source) {
        if (this == f_25420_) return true;
        for (TagPredicate<DamageType> t : tags) if (!t.matches(source.typeHolder())) return false;
        return directEntity.m_36611_(player, source.getDirectEntity()) && sourceEntity.m_36611_(player, source.getEntity());
    }
    public JsonElement serializeToJson() {
        if (this == f_25420_) return JsonNull.INSTANCE;
        JsonObject json = new JsonObject();
        if (!tags.isEmpty()) {
            JsonArray a = new JsonArray();
            for (TagPredicate<DamageType> t : tags) a.add(t.m_269390_());
            json.add("tags", a);
        }
        if (directEntity != EntityPredicate.f_36550_) json.add("direct_entity", directEntity.m_36606_());
        if (sourceEntity != EntityPredicate.f_36550_) json.add("source_entity", sourceEntity.m_36606_());
        return json;
    }
    public static DamageSourcePredicate fromJson(JsonElement json) {
        // A non-object element such as a string falls back to the match-all predicate here. The
        // game's class throws a JsonSyntaxException instead, keeping the fallback only for a
        // missing or JSON null value.
        if (json == null || !json.isJsonObject()) return f_25420_;
        JsonObject o = json.getAsJsonObject();
        List<TagPredicate<DamageType>> tags = new ArrayList<>();
        if (o.has("tags")) for (JsonElement t : o.getAsJsonArray("tags")) tags.add(TagPredicate.fromJson(t, Registries.f_268580_));
        return new DamageSourcePredicate(tags, EntityPredicate.fromJson(o.get("direct_entity")), EntityPredicate.fromJson(o.get("source_entity")));
    }

    public static class Builder {
        private final List<TagPredicate<DamageType>> tags = new ArrayList<>();
        private EntityPredicate directEntity = EntityPredicate.f_36550_;
        private EntityPredicate sourceEntity = EntityPredicate.f_36550_;
        public static Builder m_25471_() { return new Builder(); }
        public Builder m_269507_(TagPredicate<DamageType> t) { tags.add(t); return this; }
        public Builder m_25472_(EntityPredicate.Builder b) { this.directEntity = b.m_36662_(); return this; }
        public Builder m_25474_(EntityPredicate e) { this.directEntity = e; return this; }
        public Builder m_148229_(EntityPredicate.Builder b) { this.sourceEntity = b.m_36662_(); return this; }
        public DamageSourcePredicate m_25476_() { return new DamageSourcePredicate(new ArrayList<>(tags), directEntity, sourceEntity); }
    }
}
