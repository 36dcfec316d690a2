/*
 * Advancement criterion for killing a shardbearer, with two optional flags about that shardbearer:
 * whether it had a plateau run and whether it had a duel. Each flag is a nullable Boolean where
 * null skips that check, so killedShardbearer() matches every kill. m_7214_ reads
 * "has_plateau_run" and "has_duel", m_7683_ writes back only the flags that are set, and trigger
 * sends the actual flags to each instance's matches. The factories either fix one flag to true or
 * take both explicitly.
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

public class KillShardbearerTrigger extends SimpleCriterionTrigger<KillShardbearerTrigger.TriggerInstance>
{
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "kill_shardbearer");

    protected @NotNull KillShardbearerTrigger.TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer,
                                                                      @NotNull DeserializationContext pDeserializationContext)
    {
        // Boxed so an absent key stays null and that flag is not checked.
        Boolean hasPlateauRun = pJson.has("has_plateau_run") ? pJson.get("has_plateau_run").getAsBoolean() : null;
        Boolean hasDuel = pJson.has("has_duel") ? pJson.get("has_duel").getAsBoolean() : null;

        return new KillShardbearerTrigger.TriggerInstance(pPlayer, hasPlateauRun, hasDuel);
    }

    public @NotNull ResourceLocation m_7295_()
    {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, boolean pHasPlateauRun, boolean pHasDuel)
    {
        this.m_66234_(pPlayer, (triggerInstance) -> triggerInstance.matches(pHasPlateauRun, pHasDuel));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance
    {
        /**
         * Null means the flag is not checked; when both are set, both must equal the reported
         * values.
         */
        private final Boolean hasPlateauRun;
        private final Boolean hasDuel;

        public TriggerInstance(ContextAwarePredicate pPlayer, @Nullable Boolean pHasPlateauRun, @Nullable Boolean pHasDuel)
        {
            super(KillShardbearerTrigger.ID, pPlayer);

            this.hasPlateauRun = pHasPlateauRun;
            this.hasDuel = pHasDuel;
        }

        public static KillShardbearerTrigger.TriggerInstance killedShardbearer()
        {
            return new KillShardbearerTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, null, null);
        }

        public static KillShardbearerTrigger.TriggerInstance killedPlateauRunner()
        {
            return new KillShardbearerTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, true, null);
        }

        public static KillShardbearerTrigger.TriggerInstance killedDuelist()
        {
            return new KillShardbearerTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, null, true);
        }

        public static KillShardbearerTrigger.TriggerInstance killedShardbearer(ContextAwarePredicate pPlayer, Boolean pHasPlateauRun, Boolean pHasDuel)
        {
            return new KillShardbearerTrigger.TriggerInstance(pPlayer, pHasPlateauRun, pHasDuel);
        }

        /**
         * Both filters must pass; killedPlateauRunner() returns true for (true, false) and (true,
         * true) but false for (false, true), since only the plateau-run flag is fixed.
         */
        public boolean matches(boolean pHasPlateauRun, boolean pHasDuel)
        {
            // The null check comes first so the boxed value is unboxed only when it is set.
            if (this.hasPlateauRun != null && pHasPlateauRun != this.hasPlateauRun)
                return false;

            return this.hasDuel == null || pHasDuel == this.hasDuel;
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions)
        {
            JsonObject jsonObject = super.m_7683_(pConditions);

            // Written only when set so a re-read instance keeps the same nulls; these key names
            // must match the ones m_7214_ reads.
            if (this.hasPlateauRun != null)
                jsonObject.add("has_plateau_run", new JsonPrimitive(this.hasPlateauRun));
            if (this.hasDuel != null)
                jsonObject.add("has_duel", new JsonPrimitive(this.hasDuel));

            return jsonObject;
        }
    }
}
