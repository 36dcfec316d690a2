// Stand-in for the host class net.minecraft.advancements.critereon.PlayerTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class PlayerTrigger extends SimpleCriterionTrigger<PlayerTrigger.TriggerInstance> {
    /**
     * Fixed to location here; the game's class takes its id in its constructor, so each criterion
     * using it keeps its own.
     */
    static final ResourceLocation ID = new ResourceLocation("location");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(ID, player); }
    public void m_222618_(ServerPlayer player) { this.m_66234_(player, t -> true); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ResourceLocation id, ContextAwarePredicate player) {
            super(id, player);
            
        }
        public static TriggerInstance m_222635_(LocationPredicate loc) { return new TriggerInstance(ID, EntityPredicate.m_285787_(EntityPredicate.Builder.m_36633_().m_36650_(loc).m_36662_())); }
        public static TriggerInstance m_222636_(EntityPredicate e) { return new TriggerInstance(ID, EntityPredicate.m_285787_(e)); }
        public static TriggerInstance m_222638_() { return new TriggerInstance(ID, ContextAwarePredicate.f_285567_); }
        public static TriggerInstance m_222640_() { return new TriggerInstance(ID, ContextAwarePredicate.f_285567_); }
    }
}
