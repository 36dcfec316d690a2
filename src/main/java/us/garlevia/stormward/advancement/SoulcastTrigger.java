/*
 * Defines an advancement criterion that fires when a player Soulcasts, either for any essence or
 * for one chosen essence. Advancement JSON is read into a TriggerInstance that holds an optional
 * essence string, and code calls trigger with the essence used. Each instance then compares its
 * stored string with that essence's toString form. Writing an instance back to JSON emits the
 * essence only when one is set, so a missing key reads back as any essence.
 */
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
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.item.soulcaster.Essence;

public class SoulcastTrigger extends SimpleCriterionTrigger<SoulcastTrigger.TriggerInstance> {
    /**
     * Advancement JSON names this criterion as stormward:soulcast.
     */
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "soulcast");

    @Override
    protected @NotNull TriggerInstance m_7214_(JsonObject pJson, @NotNull ContextAwarePredicate pPlayer, @NotNull DeserializationContext pDeserializationContext) {
        // A missing "essence" key becomes null, and a null essence matches every essence.
        String essence = pJson.has("essence") ? pJson.get("essence").getAsString() : null;
        return new TriggerInstance(pPlayer, essence);
    }

    public @NotNull ResourceLocation m_7295_() {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, Essence pEssence) {
        // The essence is compared by its toString form, the same form withEssence stores, so both
        // sides compare like with like.
        m_66234_(pPlayer, triggerInstance -> triggerInstance.matches(pEssence.toString()));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        /** Essence to trigger on. Defaults to null if any essence will do. */
        private final String essence;

        public TriggerInstance(ContextAwarePredicate pPlayer, @Nullable String pEssence) {
            super(ID, pPlayer);
            this.essence = pEssence;
        }

        /** Triggers on any form of Soulcasting. */
        public static TriggerInstance soulcast() {
            return new TriggerInstance(ContextAwarePredicate.f_285567_, null);
        }

        /** Triggers on the given form of Soulcasting. */
        public static TriggerInstance withEssence(Essence pEssence) {
            return new TriggerInstance(ContextAwarePredicate.f_285567_, pEssence.toString());
        }

        /** Return whether the trigger should fire for the given form of Soulcasting. */
        public boolean matches(String pEssence) {
            // A null stored essence accepts anything; otherwise the strings must be exactly equal,
            // case included.
            return this.essence == null || this.essence.equals(pEssence);
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions) {
            JsonObject jsonObject = super.m_7683_(pConditions);
            // Left out when null, so reading the JSON back yields null again.
            if (this.essence != null) jsonObject.add("essence", new JsonPrimitive(this.essence));
            return jsonObject;
        }
    }
}
