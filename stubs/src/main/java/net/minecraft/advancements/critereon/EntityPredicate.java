// Stand-in for the host class net.minecraft.advancements.critereon.EntityPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class EntityPredicate {
    public static final EntityPredicate f_36550_ = new EntityPredicate(new Builder());
    private final EntityType<?> type;
    private final TagKey<EntityType<?>> tag;
    private final LocationPredicate location;
    private final MobEffectsPredicate effects;
    private final NbtPredicate nbt;
    private final EntityEquipmentPredicate equipment;
    private final EntityPredicate vehicle;
    private final EntityPredicate passenger;
    private final EntityPredicate target;
    private final DistancePredicate distance;
    private final Boolean onFire;

    private EntityPredicate(Builder b) {
        this.type = b.type; this.tag = b.tag; this.location = b.location; this.effects = b.effects; this.nbt = b.nbt;
        this.equipment = b.equipment; this.vehicle = b.vehicle; this.passenger = b.passenger; this.target = b.target; this.distance = b.distance; this.onFire = b.onFire;
    }
    public EntityType<?> type() { return type; }
    public TagKey<EntityType<?>> tag() { return tag; }
    public boolean m_36611_(ServerPlayer player, Entity entity) { return m_36607_(entity); }
    public boolean m_36607_(Entity entity) { return this == f_36550_ || entity != null && (type == null || entity.m_6095_() == type) && (tag == null || entity.m_6095_().m_204039_(tag)) && (onFire == null || entity.m_6060_() == onFire); }
    public JsonElement m_36606_() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type)));
        if (tag != null) json.addProperty("type", "#" + tag.location());
        if (onFire != null) { JsonObject flags = new JsonObject(); flags.addProperty("is_on_fire", onFire); json.add("flags", flags); }
        if (vehicle != null && vehicle != f_36550_) json.add("vehicle", vehicle.m_36606_());
        if (passenger != null && passenger != f_36550_) json.add("passenger", passenger.m_36606_());
        if (target != null && target != f_36550_) json.add("targeted_entity", target.m_36606_());
        return json;
    }
    public static ContextAwarePredicate m_285787_(EntityPredicate p) {
        if (p == null || p == f_36550_) return ContextAwarePredicate.f_285567_;
        JsonArray json = new JsonArray();
        JsonObject cond = new JsonObject();
        cond.addProperty("condition", "minecraft:entity_properties");
        cond.addProperty("entity", "this");
        cond.add("predicate", p.m_36606_());
        json.add(cond);
        return new ContextAwarePredicate(List.of(ctx -> p.m_36607_(ctx.m_78953_(LootContextParams.f_81455_))), json);
    }
    /** Reads the entity_properties conditions under key: the entity's "type" (an id, or "#" and a tag) and its on-fire flag. */
    public static ContextAwarePredicate m_285855_(JsonObject json, String key, DeserializationContext context) {
        if (!json.has(key) || !json.get(key).isJsonArray()) return ContextAwarePredicate.f_285567_;
        List<java.util.function.Predicate<LootContext>> conditions = new java.util.ArrayList<>();
        for (JsonElement element : json.getAsJsonArray(key)) {
            JsonObject condition = element.getAsJsonObject();
            if (!condition.has("predicate") || !"minecraft:entity_properties".equals(condition.get("condition").getAsString())) continue;
            JsonObject predicate = condition.getAsJsonObject("predicate");
            Builder builder = Builder.m_36633_();
            if (predicate.has("type")) {
                String type = predicate.get("type").getAsString();
                if (type.startsWith("#")) builder.m_204077_(TagKey.create(net.minecraft.core.registries.Registries.ENTITY_TYPE, new net.minecraft.resources.ResourceLocation(type.substring(1))));
                else builder.m_36636_(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getValue(new net.minecraft.resources.ResourceLocation(type)));
            }
            if (predicate.has("flags") && predicate.getAsJsonObject("flags").has("is_on_fire")) builder.onFire(predicate.getAsJsonObject("flags").get("is_on_fire").getAsBoolean());
            EntityPredicate p = builder.m_36662_();
            conditions.add(ctx -> p.m_36607_(ctx.m_78953_(LootContextParams.f_81455_)));
        }
        return conditions.isEmpty() ? ContextAwarePredicate.f_285567_ : new ContextAwarePredicate(conditions, json.get(key));
    }
    public static LootContext m_36616_(ServerPlayer player, Entity entity) {
        LootParams params = new LootParams.Builder(null)
            .m_287286_(LootContextParams.f_81455_, entity)
            .m_287235_(null);
        return new LootContext.Builder(params).m_287259_(java.util.Optional.empty());
    }

    public static class Builder {
        private EntityType<?> type;
        private TagKey<EntityType<?>> tag;
        private LocationPredicate location;
        private MobEffectsPredicate effects;
        private NbtPredicate nbt;
        private EntityEquipmentPredicate equipment;
        private EntityPredicate vehicle;
        private EntityPredicate passenger;
        private EntityPredicate target;
        private DistancePredicate distance;
        private Boolean onFire;
        public Builder onFire(Boolean f) { this.onFire = f; return this; }
        public static Builder m_36633_() { return new Builder(); }
        public Builder m_36636_(EntityType<?> t) { this.type = t; return this; }
        public Builder m_204077_(TagKey<EntityType<?>> t) { this.tag = t; return this; }
        public Builder m_36650_(LocationPredicate l) { this.location = l; return this; }
        public Builder m_36652_(MobEffectsPredicate e) { this.effects = e; return this; }
        public Builder m_36654_(NbtPredicate n) { this.nbt = n; return this; }
        public Builder m_36640_(EntityEquipmentPredicate e) { this.equipment = e; return this; }
        public Builder m_36644_(EntityPredicate v) { this.vehicle = v; return this; }
        public Builder m_150330_(EntityPredicate p) { this.passenger = p; return this; }
        public Builder m_36664_(EntityPredicate t) { this.target = t; return this; }
        public Builder m_36638_(DistancePredicate d) { this.distance = d; return this; }
        public EntityPredicate m_36662_() { return new EntityPredicate(this); }
    }
}
