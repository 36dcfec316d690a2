// Stand-in for the host class net.minecraft.advancements.critereon.EntityHurtPlayerTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class EntityHurtPlayerTrigger extends SimpleCriterionTrigger<EntityHurtPlayerTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("entity_hurt_player");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player, DamagePredicate.fromJson(json.get("damage"))); }
    public void m_35174_(ServerPlayer player, net.minecraft.world.damagesource.DamageSource source, float dealt, float taken, boolean blocked) { this.m_66234_(player, t -> t.damage.matches(player, source, dealt, taken, blocked)); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final DamagePredicate damage;
        public TriggerInstance(ContextAwarePredicate player, DamagePredicate damage) {
            super(ID, player);
            this.damage = damage;
        }
        public DamagePredicate damage() { return damage; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("damage", damage.serializeToJson());
            return json;
        }
        public static TriggerInstance m_35195_() { return new TriggerInstance(ContextAwarePredicate.f_285567_, DamagePredicate.f_24902_); }
        public static TriggerInstance m_150188_(DamagePredicate p) { return new TriggerInstance(ContextAwarePredicate.f_285567_, p); }
        public static TriggerInstance m_35206_(DamagePredicate.Builder b) { return new TriggerInstance(ContextAwarePredicate.f_285567_, b.m_24938_()); }
    }
}
