/*
 * Advancement criterion for finishing a plateau run, optionally filtered on whether the player
 * won. The only filter is a nullable Boolean: m_7214_ sets it from the "victory" key or leaves it
 * null, m_7683_ writes it only when set, and trigger compares each instance against the reported
 * result through matches. complete() matches both outcomes, while victory() and loss() match one
 * each.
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

public class CompletePlateauRunTrigger extends SimpleCriterionTrigger<CompletePlateauRunTrigger.TriggerInstance>
{
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "complete_plateau_run");

    protected @NotNull CompletePlateauRunTrigger.TriggerInstance m_7214_(JsonObject pJson, @NotNull ContextAwarePredicate pPlayer,
                                                                         @NotNull DeserializationContext pDeserializationContext)
    {
        // A missing key yields null, which matches any result; a present key must hold a JSON
        // boolean for getAsBoolean to read.
        Boolean victory = pJson.has("victory") ? pJson.get("victory").getAsBoolean() : null;

        return new CompletePlateauRunTrigger.TriggerInstance(pPlayer, victory);
    }

    public @NotNull ResourceLocation m_7295_()
    {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, boolean pVictory)
    {
        this.m_66234_(pPlayer, (triggerInstance) -> triggerInstance.matches(pVictory));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance
    {
        /**
         * Null means the outcome is not checked.
         */
        private final Boolean victory;

        public TriggerInstance(ContextAwarePredicate pPlayer, @Nullable Boolean pResult)
        {
            super(CompletePlateauRunTrigger.ID, pPlayer);

            this.victory = pResult;
        }

        public static CompletePlateauRunTrigger.TriggerInstance complete()
        {
            return new CompletePlateauRunTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, null);
        }

        public static CompletePlateauRunTrigger.TriggerInstance victory()
        {
            return new CompletePlateauRunTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, true);
        }

        public static CompletePlateauRunTrigger.TriggerInstance loss()
        {
            return new CompletePlateauRunTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, false);
        }

        public static CompletePlateauRunTrigger.TriggerInstance complete(ContextAwarePredicate pPlayer, Boolean pResult)
        {
            return new CompletePlateauRunTrigger.TriggerInstance(pPlayer, pResult);
        }

        /**
         * Null accepts both outcomes; otherwise the unboxed value must equal pVictory, so a loss()
         * instance returns true only when pVictory is false.
         */
        public boolean matches(boolean pVictory)
        {
            return this.victory == null || pVictory == this.victory;
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions)
        {
            JsonObject jsonObject = super.m_7683_(pConditions);

            // Omitted when null so a re-read instance is again a wildcard instead of a fixed
            // result.
            if (this.victory != null)
                jsonObject.add("victory", new JsonPrimitive(this.victory));

            return jsonObject;
        }
    }
}
