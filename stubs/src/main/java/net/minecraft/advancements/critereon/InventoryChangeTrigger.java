// Stand-in for the host class net.minecraft.advancements.critereon.InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class InventoryChangeTrigger extends SimpleCriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("inventory_changed");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) {
        com.google.gson.JsonArray items = json.has("items") ? json.getAsJsonArray("items") : new com.google.gson.JsonArray();
        ItemPredicate[] p = new ItemPredicate[items.size()];
        for (int i = 0; i < p.length; i++) p[i] = ItemPredicate.m_45051_(items.get(i));
        return new TriggerInstance(player, p);
    }
    /**
     * Passes when any one predicate matches this single stack, and an empty array never passes.
     * The game's trigger also checks slot counts, needs every predicate met by some item in the
     * inventory, and passes with no predicates.
     */
    public void m_43149_(ServerPlayer player, ItemStack stack) { this.m_66234_(player, t -> { for (ItemPredicate p : t.items) if (p.m_45049_(stack)) return true; return false; }); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ItemPredicate[] items;
        public TriggerInstance(ContextAwarePredicate player, ItemPredicate[] items) {
            super(ID, player);
            this.items = items;
        }
        public ItemPredicate[] items() { return items; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            com.google.gson.JsonArray a = new com.google.gson.JsonArray();
            for (ItemPredicate p : items) a.add(p.m_45048_());
            json.add("items", a);
            return json;
        }
        public static TriggerInstance m_43197_(ItemPredicate... items) { return new TriggerInstance(ContextAwarePredicate.f_285567_, items); }
        public static TriggerInstance m_43199_(ItemLike... items) {
            ItemPredicate[] p = new ItemPredicate[items.length];
            for (int i = 0; i < items.length; i++) p[i] = ItemPredicate.Builder.m_45068_().m_151445_(items[i]).m_45077_();
            return m_43197_(p);
        }
    }
}
