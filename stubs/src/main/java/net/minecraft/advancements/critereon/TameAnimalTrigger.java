// Stand-in for the host class net.minecraft.advancements.critereon.TameAnimalTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;

public class TameAnimalTrigger extends SimpleCriterionTrigger<TameAnimalTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("tame_animal");
    public ResourceLocation m_7295_() { return ID; }
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return null; }
    public void m_68829_(ServerPlayer player, Animal animal) { this.m_66234_(player, t -> true); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ContextAwarePredicate entity;
        public TriggerInstance(ContextAwarePredicate player, ContextAwarePredicate entity) {
            super(ID, player);
            this.entity = entity;
        }
        public ContextAwarePredicate entity() { return entity; }
        public static TriggerInstance m_68854_() { return new TriggerInstance(ContextAwarePredicate.f_285567_, ContextAwarePredicate.f_285567_); }
        public static TriggerInstance m_68848_(EntityPredicate e) { return new TriggerInstance(ContextAwarePredicate.f_285567_, EntityPredicate.m_285787_(e)); }
    }
}
