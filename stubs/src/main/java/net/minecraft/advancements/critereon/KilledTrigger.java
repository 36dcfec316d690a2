// Stand-in for the host class net.minecraft.advancements.critereon.KilledTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class KilledTrigger extends SimpleCriterionTrigger<KilledTrigger.TriggerInstance> {
    /**
     * The id is fixed, so every instance here is player_killed_entity; the game's KilledTrigger
     * instead takes its id in its constructor and is registered twice, for player_killed_entity
     * and entity_killed_player.
     */
    static final ResourceLocation ID = new ResourceLocation("player_killed_entity");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player, EntityPredicate.m_285855_(json, "entity", context), DamageSourcePredicate.fromJson(json.get("killing_blow"))); }
    public void m_48104_(ServerPlayer player, Entity entity, net.minecraft.world.damagesource.DamageSource source) { this.m_66234_(player, t -> t.entity.m_285831_(EntityPredicate.m_36616_(player, entity)) && t.killingBlow.matches(player, source)); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ContextAwarePredicate entity;
        private final DamageSourcePredicate killingBlow;
        public TriggerInstance(ContextAwarePredicate player, ContextAwarePredicate entity, DamageSourcePredicate killingBlow) {
            super(ID, player);
            this.entity = entity; this.killingBlow = killingBlow;
        }
        public ContextAwarePredicate entity() { return entity; }
        public DamageSourcePredicate killingBlow() { return killingBlow; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("entity", entity.m_286026_(context));
            json.add("killing_blow", killingBlow.serializeToJson());
            return json;
        }
        public static TriggerInstance m_48134_(EntityPredicate.Builder b) { return new TriggerInstance(ContextAwarePredicate.f_285567_, EntityPredicate.m_285787_(b.m_36662_()), DamageSourcePredicate.f_25420_); }
        public static TriggerInstance m_48136_(EntityPredicate e) { return new TriggerInstance(ContextAwarePredicate.f_285567_, EntityPredicate.m_285787_(e), DamageSourcePredicate.f_25420_); }
        public static TriggerInstance m_152110_(EntityPredicate e, DamageSourcePredicate.Builder b) { return new TriggerInstance(ContextAwarePredicate.f_285567_, EntityPredicate.m_285787_(e), b.m_25476_()); }
        public static TriggerInstance m_152113_(EntityPredicate.Builder e, DamageSourcePredicate.Builder b) { return new TriggerInstance(ContextAwarePredicate.f_285567_, EntityPredicate.m_285787_(e.m_36662_()), b.m_25476_()); }
    }
}
