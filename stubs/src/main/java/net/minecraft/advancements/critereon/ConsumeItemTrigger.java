// Stand-in for the host class net.minecraft.advancements.critereon.ConsumeItemTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ConsumeItemTrigger extends SimpleCriterionTrigger<ConsumeItemTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("consume_item");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player, ItemPredicate.m_45051_(json.get("item"))); }
    public void m_23682_(ServerPlayer player, ItemStack stack) { this.m_66234_(player, t -> t.item.m_45049_(stack)); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ItemPredicate item;
        public TriggerInstance(ContextAwarePredicate player, ItemPredicate item) {
            super(ID, player);
            this.item = item;
        }
        public ItemPredicate item() { return item; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("item", item.m_45048_());
            return json;
        }
        public static TriggerInstance m_23701_() { return new TriggerInstance(ContextAwarePredicate.f_285567_, ItemPredicate.f_45028_); }
        public static TriggerInstance m_148081_(ItemPredicate p) { return new TriggerInstance(ContextAwarePredicate.f_285567_, p); }
        public static TriggerInstance m_23703_(ItemLike item) { return new TriggerInstance(ContextAwarePredicate.f_285567_, ItemPredicate.Builder.m_45068_().m_151445_(item).m_45077_()); }
    }
}
