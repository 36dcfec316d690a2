/*
 * Advancement criterion that passes when an entity reported alongside a server player satisfies a
 * stored entity predicate under the "deadeye" key. trigger builds one LootContext from the player
 * and entity, then gives m_66234_ a test that runs each instance's matches on it. m_7214_ and
 * m_7683_ read and write the predicate under that same key, and the spawned factories build
 * instances in code.
 */
package us.garlevia.stormward.advancement;

import com.google.gson.JsonObject;

import net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance;
import net.minecraft.advancements.critereon.ContextAwarePredicate;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;

import org.jetbrains.annotations.NotNull;

public class DeadeyeTrigger extends SimpleCriterionTrigger<DeadeyeTrigger.TriggerInstance>
{
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "deadeye");

    protected @NotNull DeadeyeTrigger.TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer,
                                                              @NotNull DeserializationContext pDeserializationContext)
    {
        // Only the "deadeye" key is parsed here; the player predicate arrives already parsed in
        // pPlayer.
        ContextAwarePredicate deadeye = EntityPredicate.m_285855_(pJson, "deadeye", pDeserializationContext);

        return new DeadeyeTrigger.TriggerInstance(pPlayer, deadeye);
    }

    public @NotNull ResourceLocation m_7295_()
    {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, Entity pEntity)
    {
        // Built once per call and shared by every instance's test.
        LootContext lootContext = EntityPredicate.m_36616_(pPlayer, pEntity);

        this.m_66234_(pPlayer, (triggerInstance) -> triggerInstance.matches(lootContext));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance
    {
        private final ContextAwarePredicate deadeye;

        public TriggerInstance(ContextAwarePredicate pPlayer, ContextAwarePredicate pDeadeye)
        {
            super(DeadeyeTrigger.ID, pPlayer);

            this.deadeye = pDeadeye;
        }

        public static DeadeyeTrigger.TriggerInstance spawned()
        {
            return new DeadeyeTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, ContextAwarePredicate.f_285567_);
        }

        /**
         * Only the entity side is constrained; the player side is f_285567_.
         */
        public static DeadeyeTrigger.TriggerInstance spawned(EntityPredicate.Builder pSpren)
        {
            return new DeadeyeTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, EntityPredicate.m_285787_(pSpren.m_36662_()));
        }

        public static DeadeyeTrigger.TriggerInstance spawned(ContextAwarePredicate pPlayer, ContextAwarePredicate pSpren)
        {
            return new DeadeyeTrigger.TriggerInstance(pPlayer, pSpren);
        }

        /**
         * Only the entity predicate is tested here; the player predicate passed to super is not
         * consulted by this method.
         */
        public boolean matches(LootContext pLootContext)
        {
            return this.deadeye.m_285831_(pLootContext);
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions)
        {
            JsonObject jsonObject = super.m_7683_(pConditions);

            // Must use the key that m_7214_ reads, or a written instance would not read back with
            // its predicate.
            jsonObject.add("deadeye", this.deadeye.m_286026_(pConditions));

            return jsonObject;
        }
    }
}
