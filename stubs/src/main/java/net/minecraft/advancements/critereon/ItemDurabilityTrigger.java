// Stand-in for the host class net.minecraft.advancements.critereon.ItemDurabilityTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ItemDurabilityTrigger extends SimpleCriterionTrigger<ItemDurabilityTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("item_durability_changed");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return new TriggerInstance(player, ItemPredicate.m_45051_(json.get("item")), MinMaxBounds.Ints.fromJson(json.get("durability")), MinMaxBounds.Ints.fromJson(json.get("delta"))); }
    public void m_43669_(ServerPlayer player, ItemStack stack, int damage) { this.m_66234_(player, t -> t.item.m_45049_(stack) && t.durability.m_55390_(stack.m_41776_() - damage) && t.delta.m_55390_(stack.m_41773_() - damage)); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ItemPredicate item;
        private final MinMaxBounds.Ints durability;
        private final MinMaxBounds.Ints delta;
        public TriggerInstance(ContextAwarePredicate player, ItemPredicate item, MinMaxBounds.Ints durability, MinMaxBounds.Ints delta) {
            super(ID, player);
            this.item = item; this.durability = durability; this.delta = delta;
        }
        public ItemPredicate item() { return item; }
        public MinMaxBounds.Ints durability() { return durability; }
        public MinMaxBounds.Ints delta() { return delta; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.add("item", item.m_45048_());
            json.add("durability", durability.m_55328_());
            json.add("delta", delta.m_55328_());
            return json;
        }
        public static TriggerInstance m_151286_(ItemPredicate item, MinMaxBounds.Ints durability) { return new TriggerInstance(ContextAwarePredicate.f_285567_, item, durability, MinMaxBounds.Ints.f_55364_); }
    }
}
