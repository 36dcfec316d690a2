// Stand-in for the host class net.minecraft.advancements.critereon.PlayerInteractTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractTrigger extends SimpleCriterionTrigger<PlayerInteractTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("player_interacted_with_entity");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player, ItemPredicate.m_45051_(json.get("item")), EntityPredicate.m_285855_(json, "entity", context)); }
    public void m_61494_(ServerPlayer player, ItemStack stack, Entity entity) { this.m_66234_(player, t -> t.item.m_45049_(stack) && t.entity.m_285831_(EntityPredicate.m_36616_(player, entity))); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ItemPredicate item;
        private final ContextAwarePredicate entity;
        public TriggerInstance(ContextAwarePredicate player, ItemPredicate item, ContextAwarePredicate entity) {
            super(ID, player);
            this.item = item; this.entity = entity;
        }
        public ItemPredicate item() { return item; }
        public ContextAwarePredicate entity() { return entity; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("item", item.m_45048_());
            json.add("entity", entity.m_286026_(context));
            return json;
        }
        public static TriggerInstance m_285812_(ItemPredicate.Builder item, ContextAwarePredicate entity) { return new TriggerInstance(ContextAwarePredicate.f_285567_, item.m_45077_(), entity); }
        public static TriggerInstance m_285981_(ContextAwarePredicate player, ItemPredicate.Builder item, ContextAwarePredicate entity) { return new TriggerInstance(player, item.m_45077_(), entity); }
    }
}
