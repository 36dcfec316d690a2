/*
 * Advancement criterion that fires when a server player is reported with an ItemStack, and passes
 * if the stack satisfies a stored ItemPredicate. m_7214_ parses that predicate from the "fabrial"
 * key, m_7683_ writes it back under the same key, and trigger checks each instance's matches
 * against the reported stack. The craftedFabrial factories let code build instances with or
 * without item and player conditions.
 */
package us.garlevia.stormward.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class FabrialCraftedTrigger extends SimpleCriterionTrigger<FabrialCraftedTrigger.TriggerInstance>
{
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "fabrial_crafted");

    protected @NotNull FabrialCraftedTrigger.TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer,
                                                                     @NotNull DeserializationContext pDeserializationContext)
    {
        // No has check is made on this key, unlike the optional keys in the other criteria; the
        // raw element goes straight to the parser.
        ItemPredicate fabrial = ItemPredicate.m_45051_(pJson.get("fabrial"));

        return new FabrialCraftedTrigger.TriggerInstance(pPlayer, fabrial);
    }

    public @NotNull ResourceLocation m_7295_()
    {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, ItemStack pStack)
    {
        // The same stack object is handed to every instance's matches.
        this.m_66234_(pPlayer, (triggerInstance) -> triggerInstance.matches(pStack));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance
    {
        private final ItemPredicate fabrial;

        public TriggerInstance(ContextAwarePredicate pPlayer, ItemPredicate pFabrial)
        {
            super(FabrialCraftedTrigger.ID, pPlayer);

            this.fabrial = pFabrial;
        }

        public static FabrialCraftedTrigger.TriggerInstance craftedFabrial()
        {
            // Uses ItemPredicate.f_45028_ for the item side and f_285567_ for the player side.
            return new FabrialCraftedTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, ItemPredicate.f_45028_);
        }

        public static FabrialCraftedTrigger.TriggerInstance craftedFabrial(ItemPredicate pFabrial)
        {
            return new FabrialCraftedTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, pFabrial);
        }

        public static FabrialCraftedTrigger.TriggerInstance craftedFabrial(ContextAwarePredicate pPlayer, ItemPredicate pFabrial)
        {
            return new FabrialCraftedTrigger.TriggerInstance(pPlayer, pFabrial);
        }

        /**
         * Only the item predicate is applied; the player condition is not checked here.
         */
        public boolean matches(ItemStack pStack)
        {
            return this.fabrial.m_45049_(pStack);
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions)
        {
            JsonObject jsonObject = super.m_7683_(pConditions);

            // Same key that m_7214_ reads, so the predicate round-trips.
            jsonObject.add("fabrial", this.fabrial.m_45048_());

            return jsonObject;
        }
    }
}
