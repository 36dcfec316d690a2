package us.garlevia.stormward.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.StormwardEntities;
import us.garlevia.stormward.tag.StormwardEntityTypeTags;

/**
 * Fires when a player receives an item from a trade, filtered by one predicate on the trade
 * partner and one on the item.
 */
public class StormwardTradeTrigger extends SimpleCriterionTrigger<StormwardTradeTrigger.TriggerInstance> {
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "trade");

    @Override
    protected @NotNull TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer, @NotNull DeserializationContext pDeserializationContext) {
        // The trader is read as a context-aware entity predicate and the item as a plain item
        // predicate; the serializer below writes both keys back.
        ContextAwarePredicate trader = EntityPredicate.m_285855_(pJson, "trader", pDeserializationContext);
        ItemPredicate item = ItemPredicate.m_45051_(pJson.get("item"));
        return new TriggerInstance(pPlayer, trader, item);
    }

    public @NotNull ResourceLocation m_7295_() {
        return ID;
    }

    /**
     * Trigger the advancement, with the given conditions.
     *
     * @param pPlayer The trading player.
     * @param pTrader The entity that the player traded with.
     * @param pItem   The item received.
     */
    public void trigger(ServerPlayer pPlayer, Entity pTrader, ItemStack pItem) {
        // Built once per call, outside the lambda, so every listening instance tests its trader
        // predicate against the same context of player and trader.
        LootContext lootContext = EntityPredicate.m_36616_(pPlayer, pTrader);
        m_66234_(pPlayer, triggerInstance -> triggerInstance.matches(lootContext, pItem));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        /** Trade partner that must be matched. */
        private final ContextAwarePredicate trader;
        /** Item that must have been traded for. */
        private final ItemPredicate item;

        public TriggerInstance(ContextAwarePredicate pPlayer, ContextAwarePredicate pTrader, ItemPredicate pItem) {
            super(ID, pPlayer);
            this.trader = pTrader;
            this.item = pItem;
        }

        /** Triggers only when the Thaylen Merchant is traded with. */
        public static TriggerInstance thaylenMerchant() {
            // The merchant type is fetched with get() each time this runs, so call it only once
            // that entity type is available.
            return new TriggerInstance(
                    ContextAwarePredicate.f_285567_,
                    EntityPredicate.m_285787_(
                            EntityPredicate.Builder.m_36633_()
                                    .m_36636_(StormwardEntities.THAYLEN_MERCHANT.get()).m_36662_()),
                    ItemPredicate.f_45028_);
        }

        /** Triggers only when true spren are traded with. */
        public static TriggerInstance trueSpren() {
            // Matches by entity type tag, so any entity type in TRUE_SPREN_SHADESMAR counts as the
            // trader.
            return new TriggerInstance(
                    ContextAwarePredicate.f_285567_,
                    EntityPredicate.m_285787_(
                            EntityPredicate.Builder.m_36633_()
                                    .m_204077_(StormwardEntityTypeTags.TRUE_SPREN_SHADESMAR).m_36662_()),
                    ItemPredicate.f_45028_);
        }

        /**
         * Triggers with the given player, trader, and item.
         *
         * @param pPlayer The trading player.
         * @param pTrader The entity that the player traded with.
         * @param pItem   The item received.
         */
        public static TriggerInstance trade(ContextAwarePredicate pPlayer, ContextAwarePredicate pTrader, ItemPredicate pItem) {
            return new TriggerInstance(pPlayer, pTrader, pItem);
        }

        /**
         * Returns whether the conditions were met for the trigger to fire.
         *
         * @param pLootContext Context of the player and trader involved.
         * @param pItem        The item traded for.
         */
        public boolean matches(LootContext pLootContext, ItemStack pItem) {
            // Both predicates must pass; the item predicate is only evaluated when the trader
            // matched.
            return this.trader.m_285831_(pLootContext) && this.item.m_45049_(pItem);
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions) {
            JsonObject jsonObject = super.m_7683_(pConditions);
            // Both fields are always written, so they must be non-null; matches also calls them
            // without checks.
            jsonObject.add("trader", this.trader.m_286026_(pConditions));
            jsonObject.add("item", this.item.m_45048_());
            return jsonObject;
        }
    }
}
