package us.garlevia.stormward.advancement;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

import org.jetbrains.annotations.NotNull;

/**
 * Fires when a player starts a duel with an omen at or above the instance's minimum.
 */
public class StartDuelTrigger extends SimpleCriterionTrigger<StartDuelTrigger.TriggerInstance> {
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "start_duel");

    @Override
    protected @NotNull TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer, @NotNull DeserializationContext pDeserializationContext) {
        // min_omen is required: when the key is absent, get returns null and getAsInt throws, so
        // loading fails.
        return new TriggerInstance(pPlayer, pJson.get("min_omen").getAsInt());
    }

    public @NotNull ResourceLocation m_7295_() {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, int pOmen) {
        m_66234_(pPlayer, triggerInstance -> triggerInstance.matches(pOmen));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        /** Player must have at least this omen in order to trigger. */
        private final int minOmen;

        public TriggerInstance(ContextAwarePredicate pPlayer, int pMinOmen) {
            super(ID, pPlayer);
            this.minOmen = pMinOmen;
        }

        /** Triggers when the player starts a duel. */
        public static TriggerInstance start() {
            // A minimum of 0 fires for any omen of 0 or more; a negative omen would not match.
            return new TriggerInstance(ContextAwarePredicate.f_285567_, 0);
        }

        /** Triggers when the player starts a duel, having at least the given omen. */
        public static TriggerInstance start(int pMinOmen) {
            return new TriggerInstance(ContextAwarePredicate.f_285567_, pMinOmen);
        }

        /** Triggers when the given player starts a duel, having at least the given omen. */
        public static TriggerInstance start(ContextAwarePredicate pPlayer, int pMinOmen) {
            return new TriggerInstance(pPlayer, pMinOmen);
        }

        /** Return whether the trigger should fire for the given omen. */
        public boolean matches(int pOmen) {
            // Inclusive bound: with minOmen 3, omen 3 and 4 fire, but omen 2 does not.
            return pOmen >= this.minOmen;
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions) {
            JsonObject jsonObject = super.m_7683_(pConditions);
            // Always written, even when 0, because the reader above requires the key.
            jsonObject.add("min_omen", new JsonPrimitive(this.minOmen));
            return jsonObject;
        }
    }
}
