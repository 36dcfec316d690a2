// Stand-in for the host class net.minecraft.advancements.critereon.StartRidingTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class StartRidingTrigger extends SimpleCriterionTrigger<StartRidingTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("started_riding");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player); }
    public void m_160387_(ServerPlayer player) { this.m_66234_(player, t -> true); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        public TriggerInstance(ContextAwarePredicate player) {
            super(ID, player);
            
        }
        public static TriggerInstance m_160401_(EntityPredicate.Builder b) { return new TriggerInstance(EntityPredicate.m_285787_(b.m_36662_())); }
    }
}
