/*
 * Defines an advancement criterion with no conditions of its own. Code calls trigger for a player
 * who survived an entire highstorm, and every instance listening for that player is offered a
 * predicate that always returns true. Only the player predicate held by the base instance can keep
 * it from firing.
 */
package us.garlevia.stormward.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

public class SurvivedEntireHighstormTrigger extends SimpleCriterionTrigger<SurvivedEntireHighstormTrigger.TriggerInstance> {
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "survived_entire_highstorm");

    @Override
    protected @NotNull TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer, @NotNull DeserializationContext pDeserializationContext) {
        // Any other keys in the JSON are ignored; only the player condition is kept.
        return new TriggerInstance(pPlayer);
    }

    public @NotNull ResourceLocation m_7295_() {
        return ID;
    }

    public void trigger(ServerPlayer player) {
        m_66234_(player, triggerInstance -> true);
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {

        public TriggerInstance(ContextAwarePredicate pPlayer) {
            super(ID, pPlayer);
        }

        /**
         * Sets no player condition of its own; the overload below takes one.
         */
        public static TriggerInstance survived() {
            return new TriggerInstance(ContextAwarePredicate.f_285567_);
        }

        public static TriggerInstance survived(ContextAwarePredicate pPlayer) {
            return new TriggerInstance(pPlayer);
        }
    }
}
