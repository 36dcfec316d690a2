// Stand-in for the host class net.minecraft.advancements.critereon.ChangeDimensionTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class ChangeDimensionTrigger extends SimpleCriterionTrigger<ChangeDimensionTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("changed_dimension");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player, dimension(json, "from"), dimension(json, "to")); }
    private static ResourceKey<Level> dimension(JsonObject json, String key) { return json.has(key) ? ResourceKey.create(net.minecraft.core.registries.Registries.f_256858_, new ResourceLocation(json.get(key).getAsString())) : null; }
    public void m_19757_(ServerPlayer player, ResourceKey<Level> from, ResourceKey<Level> to) { this.m_66234_(player, t -> (t.from == null || t.from == from) && (t.to == null || t.to == to)); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ResourceKey<Level> from;
        private final ResourceKey<Level> to;
        public TriggerInstance(ContextAwarePredicate player, ResourceKey<Level> from, ResourceKey<Level> to) {
            super(ID, player);
            this.from = from; this.to = to;
        }
        public ResourceKey<Level> from() { return from; }
        public ResourceKey<Level> to() { return to; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            if (from != null) json.addProperty("from", from.location().toString());
            if (to != null) json.addProperty("to", to.location().toString());
            return json;
        }
        public static TriggerInstance m_19782_(ResourceKey<Level> to) { return new TriggerInstance(ContextAwarePredicate.f_285567_, null, to); }
        public static TriggerInstance m_19758_(ResourceKey<Level> from, ResourceKey<Level> to) { return new TriggerInstance(ContextAwarePredicate.f_285567_, from, to); }
    }
}
