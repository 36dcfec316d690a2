// Stand-in for the host class net.minecraft.advancements.critereon.DistanceTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class DistanceTrigger extends SimpleCriterionTrigger<DistanceTrigger.TriggerInstance> {
    private final ResourceLocation id;
    public DistanceTrigger(ResourceLocation id) { this.id = id; }
    public ResourceLocation m_7295_() { return id; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        return new TriggerInstance(this.id, player, LocationPredicate.f_52592_, DistancePredicate.f_26241_);
    }
    public void m_186165_(ServerPlayer player, double sx, double sy, double sz, double x, double y, double z) {
        this.m_66234_(player, t -> t.distance.m_26255_(sx, sy, sz, x, y, z));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final LocationPredicate startPosition;
        private final DistancePredicate distance;
        public TriggerInstance(ResourceLocation id, ContextAwarePredicate player, LocationPredicate start, DistancePredicate distance) {
            super(id, player);
            this.startPosition = start; this.distance = distance;
        }
        public LocationPredicate startPosition() { return startPosition; }
        public DistancePredicate distance() { return distance; }
    }
}
