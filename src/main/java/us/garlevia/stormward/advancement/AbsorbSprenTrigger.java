/*
 * Advancement criterion that fires when a server player is reported together with another entity,
 * and passes only if that entity satisfies a stored entity predicate under the "spren" key.
 * m_7214_ rebuilds a TriggerInstance from advancement JSON, and m_7683_ writes the predicate back
 * under the same key. trigger turns the player and entity into one LootContext and hands m_66234_
 * a test that runs each instance's matches against it, so the context is built once per call
 * rather than once per instance. The static absorb overloads let code build instances directly,
 * with or without player and entity conditions.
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
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.storage.loot.LootContext;

import org.jetbrains.annotations.NotNull;

public class AbsorbSprenTrigger extends SimpleCriterionTrigger<AbsorbSprenTrigger.TriggerInstance>
{
    /**
     * Shared by m_7295_ and the TriggerInstance constructor, so the id the trigger reports and the
     * id each instance carries stay the same.
     */
    static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("stormward", "absorb_spren");

    protected @NotNull AbsorbSprenTrigger.TriggerInstance m_7214_(@NotNull JsonObject pJson, @NotNull ContextAwarePredicate pPlayer,
                                                                   @NotNull DeserializationContext pDeserializationContext)
    {
        // Only the "spren" key is parsed here, using the same deserialization context; the player
        // predicate arrives already parsed in pPlayer.
        ContextAwarePredicate spren = EntityPredicate.m_285855_(pJson, "spren", pDeserializationContext);

        return new AbsorbSprenTrigger.TriggerInstance(pPlayer, spren);
    }

    public @NotNull ResourceLocation m_7295_()
    {
        return ID;
    }

    public void trigger(ServerPlayer pPlayer, Entity pEntity)
    {
        // Built once before the per-instance test so every instance's matches sees the same
        // context instead of rebuilding it.
        LootContext lootContext = EntityPredicate.m_36616_(pPlayer, pEntity);

        this.m_66234_(pPlayer, (triggerInstance) -> triggerInstance.matches(lootContext));
    }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance
    {
        /**
         * Condition on the other entity; matches consults only this, while the player condition is
         * held by the superclass.
         */
        private final ContextAwarePredicate spren;

        public TriggerInstance(ContextAwarePredicate pPlayer, ContextAwarePredicate pSpren)
        {
            super(AbsorbSprenTrigger.ID, pPlayer);

            this.spren = pSpren;
        }

        /**
         * Any side these overloads leave out is filled with f_285567_; the EntityType forms wrap
         * the type in a builder and delegate, so absorb(type) ends up in the single-argument
         * builder overload.
         */
        public static AbsorbSprenTrigger.TriggerInstance absorb()
        {
            return new AbsorbSprenTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, ContextAwarePredicate.f_285567_);
        }

        public static AbsorbSprenTrigger.TriggerInstance absorb(ContextAwarePredicate pPlayer)
        {
            return new AbsorbSprenTrigger.TriggerInstance(pPlayer, ContextAwarePredicate.f_285567_);
        }

        public static AbsorbSprenTrigger.TriggerInstance absorb(EntityPredicate.Builder pSpren)
        {
            return new AbsorbSprenTrigger.TriggerInstance(ContextAwarePredicate.f_285567_, EntityPredicate.m_285787_(pSpren.m_36662_()));
        }

        public static AbsorbSprenTrigger.TriggerInstance absorb(ContextAwarePredicate pPlayer, EntityPredicate.Builder pSpren)
        {
            return new AbsorbSprenTrigger.TriggerInstance(pPlayer, EntityPredicate.m_285787_(pSpren.m_36662_()));
        }

        public static AbsorbSprenTrigger.TriggerInstance absorb(EntityType<?> pSpren)
        {
            return absorb(EntityPredicate.Builder.m_36633_().m_36636_(pSpren));
        }

        public static AbsorbSprenTrigger.TriggerInstance absorb(ContextAwarePredicate pPlayer, EntityType<?> pSpren)
        {
            return absorb(pPlayer, EntityPredicate.Builder.m_36633_().m_36636_(pSpren));
        }

        public static AbsorbSprenTrigger.TriggerInstance absorb(ContextAwarePredicate pPlayer, ContextAwarePredicate pSpren)
        {
            return new AbsorbSprenTrigger.TriggerInstance(pPlayer, pSpren);
        }

        /**
         * Tests only the entity predicate; the player condition passed to super is not examined by
         * this method.
         */
        public boolean matches(LootContext pLootContext)
        {
            return this.spren.m_285831_(pLootContext);
        }

        public @NotNull JsonObject m_7683_(@NotNull SerializationContext pConditions)
        {
            JsonObject jsonObject = super.m_7683_(pConditions);

            // Written under the same "spren" key that m_7214_ reads, so an instance survives a
            // write and re-read; the key must change in both places together.
            jsonObject.add("spren", this.spren.m_286026_(pConditions));

            return jsonObject;
        }
    }
}
