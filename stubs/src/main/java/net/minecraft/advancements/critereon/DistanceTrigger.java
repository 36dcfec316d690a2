// Stand-in for the host class net.minecraft.advancements.critereon.DistanceTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class DistanceTrigger extends SimpleCriterionTrigger<DistanceTrigger.TriggerInstance> {
    private final ResourceLocation id;
    public DistanceTrigger(ResourceLocation id) { this.id = id; }
    public ResourceLocation m_7295_() { return id; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        return new TriggerInstance(this.id, player, LocationPredicate.fromJson(json.get("start_position")), DistancePredicate.fromJson(json.get("distance")));
    }
    /** The distance from the start to where the player is now. */
    public void m_186165_(ServerPlayer player, Vec3 start) {
        Vec3 pos = player.m_20182_();
        m_186165_(player, start.f_82479_, start.f_82480_, start.f_82481_, pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }
    public void m_186165_(ServerPlayer player, double sx, double sy, double sz, double x, double y, double z) {
        this.m_66234_(player, t -> t.startPosition.matches(player.serverLevel(), sx, sy, sz) && t.distance.m_26255_(sx, sy, sz, x, y, z));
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
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("start_position", startPosition.m_52616_());
            json.add("distance", distance.serializeToJson());
            return json;
        }
    }
}
