/*
 * Advancement criterion for a finished duel that filters on two optional conditions: whether the
 * player won, and which Duel.DuelistType they faced. Each condition is nullable, and null means it
 * is not checked, so complete() with both null matches every finished duel. m_7214_ reads the
 * "victory" and "boss" keys, m_7683_ writes only the non-null ones, and trigger passes the actual
 * outcome and opponent type to each instance's matches. The static factories cover the common
 * pairings of result and boss.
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

import us.garlevia.stormward.entity.duel.Duel;

public class CompleteDuelTrigger extends SimpleCriterionTrigger<CompleteDuelTrigger.TriggerInstance>
{
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "complete_duel");

    protected @NotNull CompleteDuelTrigger.TriggerInstance m_7214_(JsonObject pJson, @NotNull ContextAwarePredicate pPlayer,
                                                                   @NotNull DeserializationContext pDeserializationContext)
    {
        // Boxed Boolean so a missing key can be held as null, meaning either result passes.
        Boolean victory = pJson.has("victory") ? pJson.get("victory").getAsBoolean() : null;
        // Name lookup is left to Duel.DuelistType.getByName; a missing key leaves null, meaning
        // any boss.
        Duel.DuelistType boss = pJson.has("boss") ? Duel.DuelistType.getByName(pJson.get("boss").getAsString()) : null;

        return new CompleteDuelTrigger.TriggerInstance(pPlayer, victory, boss);
    }

    public @NotNull ResourceLocation m_7295_()
    {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, boolean pVictory, Duel.DuelistType pBoss)
    {
        this.m_66234_(pPlayer, (triggerInstance) -> triggerInstance.matches(pVictory, pBoss));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance
    {
        /**
         * Null fields are wildcards; when both are set, both must hold.
         */
        private final Boolean victory;
        private final Duel.DuelistType boss;

        public TriggerInstance(ContextAwarePredicate pPlayer, @Nullable Boolean pResult, @Nullable Duel.DuelistType pBoss)
        {
            super(CompleteDuelTrigger.ID, pPlayer);

            this.victory = pResult;
            this.boss = pBoss;
        }

        public static CompleteDuelTrigger.TriggerInstance complete()
        {
            return new CompleteDuelTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, null, null);
        }

        public static CompleteDuelTrigger.TriggerInstance victory()
        {
            return new CompleteDuelTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, true, null);
        }

        public static CompleteDuelTrigger.TriggerInstance victory(Duel.DuelistType pBoss)
        {
            return new CompleteDuelTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, true, pBoss);
        }

        public static CompleteDuelTrigger.TriggerInstance loss()
        {
            return new CompleteDuelTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, false, null);
        }

        public static CompleteDuelTrigger.TriggerInstance loss(Duel.DuelistType pBoss)
        {
            return new CompleteDuelTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, false, pBoss);
        }

        public static CompleteDuelTrigger.TriggerInstance complete(ContextAwarePredicate pPlayer, Boolean pResult, Duel.DuelistType pBoss)
        {
            return new CompleteDuelTrigger.TriggerInstance(pPlayer, pResult, pBoss);
        }

        /**
         * Checks the result first, then the boss; victory(type) rejects a loss against that type
         * at the first test, and a win against a different type at the second.
         */
        public boolean matches(boolean pVictory, Duel.DuelistType pBoss)
        {
            // The boxed value is unboxed for the comparison only after the null check, so this
            // line cannot throw on an unset filter.
            if (this.victory != null && pVictory != this.victory)
                return false;

            // With no boss filter, the reported boss is not looked at.
            return this.boss == null || pBoss.equals(this.boss);
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions)
        {
            JsonObject jsonObject = super.m_7683_(pConditions);

            if (this.victory != null)
                jsonObject.add("victory", new JsonPrimitive(this.victory));
            // Keys are written only when set so that reading the JSON back restores the same
            // nulls.
            if (this.boss != null)
                jsonObject.add("boss", new JsonPrimitive(this.boss.getName()));

            return jsonObject;
        }
    }
}
