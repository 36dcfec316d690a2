// Stand-in for the host class net.minecraft.advancements.critereon.EntityPredicate.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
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
    public boolean m_36611_(ServerPlayer player, Entity entity) {
        return m_36607_(entity) && (distance == null || player != null && distance.m_26255_(player.getX(), player.getY(), player.getZ(), entity.getX(), entity.getY(), entity.getZ()));
    }
    /**
     * Never checks distance, so nested vehicle, passenger and target predicates and the
     * loot-context conditions skip it; the library checks it at each level against a position.
     */
    public boolean m_36607_(Entity entity) {
        if (this == f_36550_) return true;
        if (entity == null || type != null && entity.m_6095_() != type || tag != null && !entity.m_6095_().m_204039_(tag) || onFire != null && entity.m_6060_() != onFire) return false;
        if (location != null && !location.matches(entity.level() instanceof ServerLevel level ? level : null, entity.getX(), entity.getY(), entity.getZ())) return false;
        if (effects != null && !effects.matches(entity) || nbt != null && !nbt.matches(entity) || equipment != null && !equipment.matches(entity)) return false;
        if (vehicle != null && !vehicle.m_36607_(entity.getVehicle())) return false;
        // With passenger set to f_36550_, an entity without passengers fails here; the library
        // skips this check for that value.
        if (passenger != null && entity.getPassengers().stream().noneMatch(passenger::m_36607_)) return false;
        // A target of f_36550_ still needs a Mob here; the library lets any entity pass then.
        return target == null || entity instanceof Mob mob && target.m_36607_(mob.getTarget());
    }
    /**
     * f_36550_ gives an empty object here, where the library gives JSON null.
     */
    public JsonElement m_36606_() {
        JsonObject json = new JsonObject();
        if (type != null) json.addProperty("type", String.valueOf(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getKey(type)));
        if (tag != null) json.addProperty("type", "#" + tag.location());
        if (onFire != null) { JsonObject flags = new JsonObject(); flags.addProperty("is_on_fire", onFire); json.add("flags", flags); }
        if (location != null) json.add("location", location.m_52616_());
        if (distance != null) json.add("distance", distance.serializeToJson());
        if (effects != null) json.add("effects", effects.serializeToJson());
        if (nbt != null) json.add("nbt", nbt.serializeToJson());
        if (equipment != null) json.add("equipment", equipment.serializeToJson());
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
    /** Reads what m_36606_ writes. */
    public static EntityPredicate fromJson(JsonElement json) {
        // Keys not read here, such as team or stepping_on, and flags other than is_on_fire are
        // ignored; the library parses them.
        if (json == null || !json.isJsonObject()) return f_36550_;
        JsonObject predicate = json.getAsJsonObject();
        Builder builder = Builder.m_36633_();
        if (predicate.has("type")) {
            String type = predicate.get("type").getAsString();
            if (type.startsWith("#")) builder.m_204077_(TagKey.create(net.minecraft.core.registries.Registries.ENTITY_TYPE, new net.minecraft.resources.ResourceLocation(type.substring(1))));
            else builder.m_36636_(net.minecraftforge.registries.ForgeRegistries.ENTITY_TYPES.getValue(new net.minecraft.resources.ResourceLocation(type)));
        }
        if (predicate.has("flags") && predicate.getAsJsonObject("flags").has("is_on_fire")) builder.onFire(predicate.getAsJsonObject("flags").get("is_on_fire").getAsBoolean());
        if (predicate.has("location")) builder.m_36650_(LocationPredicate.fromJson(predicate.get("location")));
        if (predicate.has("distance")) builder.m_36638_(DistancePredicate.fromJson(predicate.get("distance")));
        if (predicate.has("effects")) builder.m_36652_(MobEffectsPredicate.fromJson(predicate.get("effects")));
        if (predicate.has("nbt")) builder.m_36654_(NbtPredicate.fromJson(predicate.get("nbt")));
        if (predicate.has("equipment")) builder.m_36640_(EntityEquipmentPredicate.fromJson(predicate.get("equipment")));
        if (predicate.has("vehicle")) builder.m_36644_(fromJson(predicate.get("vehicle")));
        if (predicate.has("passenger")) builder.m_150330_(fromJson(predicate.get("passenger")));
        if (predicate.has("targeted_entity")) builder.m_36664_(fromJson(predicate.get("targeted_entity")));
        return builder.m_36662_();
    }
    /** Reads the entity_properties conditions under key, each an entity predicate on the entity checked. */
    public static ContextAwarePredicate m_285855_(JsonObject json, String key, DeserializationContext context) {
        // A plain object under key, which the library reads as one entity predicate, gives
        // f_285567_ here; other condition kinds are dropped, and kept ones test the this entity
        // whatever their entity field says.
        if (!json.has(key) || !json.get(key).isJsonArray()) return ContextAwarePredicate.f_285567_;
        List<java.util.function.Predicate<LootContext>> conditions = new java.util.ArrayList<>();
        for (JsonElement element : json.getAsJsonArray(key)) {
            JsonObject condition = element.getAsJsonObject();
            if (!condition.has("predicate") || !"minecraft:entity_properties".equals(condition.get("condition").getAsString())) continue;
            EntityPredicate p = fromJson(condition.get("predicate"));
            conditions.add(ctx -> p.m_36607_(ctx.m_78953_(LootContextParams.f_81455_)));
        }
        return conditions.isEmpty() ? ContextAwarePredicate.f_285567_ : new ContextAwarePredicate(conditions, json.get(key));
    }
    public static LootContext m_36616_(ServerPlayer player, Entity entity) {
        // The library uses the player's level, sets the player's position as origin and checks
        // against the advancement-entity set; here the level and set are null and no origin is
        // given.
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
