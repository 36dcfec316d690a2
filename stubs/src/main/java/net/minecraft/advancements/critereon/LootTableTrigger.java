// Stand-in for the host class net.minecraft.advancements.critereon.LootTableTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class LootTableTrigger extends SimpleCriterionTrigger<LootTableTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("player_generates_container_loot");
    public ResourceLocation m_7295_() { return ID; }
    /**
     * Gives null, where the game builds an instance from the "loot_table" string. Serializing here
     * also writes no "loot_table".
     */
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return null; }
    public void m_54597_(ServerPlayer player, ResourceLocation table) { this.m_66234_(player, t -> table != null && table.equals(t.lootTable)); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ResourceLocation lootTable;
        public TriggerInstance(ContextAwarePredicate player, ResourceLocation lootTable) {
            super(ID, player);
            this.lootTable = lootTable;
        }
        public ResourceLocation lootTable() { return lootTable; }
        public static TriggerInstance m_54618_(ResourceLocation table) { return new TriggerInstance(ContextAwarePredicate.f_285567_, table); }
    }
}
