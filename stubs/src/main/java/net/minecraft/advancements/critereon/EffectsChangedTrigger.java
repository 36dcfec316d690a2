// Stand-in for the host class net.minecraft.advancements.critereon.EffectsChangedTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EffectsChangedTrigger extends SimpleCriterionTrigger<EffectsChangedTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("effects_changed");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player, MobEffectsPredicate.fromJson(json.get("effects")), EntityPredicate.m_285855_(json, "source", context)); }
    public void m_149262_(ServerPlayer player, Entity source) { this.m_66234_(player, t -> t.effects.matches(player) && (t.source == ContextAwarePredicate.f_285567_ || source != null && t.source.m_285831_(EntityPredicate.m_36616_(player, source)))); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final MobEffectsPredicate effects;
        private final ContextAwarePredicate source;
        public TriggerInstance(ContextAwarePredicate player, MobEffectsPredicate effects, ContextAwarePredicate source) {
            super(ID, player);
            this.effects = effects; this.source = source;
        }
        public MobEffectsPredicate effects() { return effects; }
        public ContextAwarePredicate source() { return source; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("effects", effects.serializeToJson());
            json.add("source", source.m_286026_(context));
            return json;
        }
        public static TriggerInstance m_26780_(MobEffectsPredicate p) { return new TriggerInstance(ContextAwarePredicate.f_285567_, p, ContextAwarePredicate.f_285567_); }
        public static TriggerInstance m_149274_(EntityPredicate e) { return new TriggerInstance(ContextAwarePredicate.f_285567_, MobEffectsPredicate.f_56547_, EntityPredicate.m_285787_(e)); }
    }
}
