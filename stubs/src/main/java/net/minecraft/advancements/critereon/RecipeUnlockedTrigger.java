// Stand-in for the host class net.minecraft.advancements.critereon.RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public class RecipeUnlockedTrigger extends SimpleCriterionTrigger<RecipeUnlockedTrigger.TriggerInstance> {
    static final ResourceLocation ID = new ResourceLocation("recipe_unlocked");
    public ResourceLocation m_7295_() { return ID; }
    /**
     * Gives null here; the game reads the recipe id from the json.
     */
    protected TriggerInstance m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context) { return null; }
    /**
     * Takes the recipe's id here; the game's method takes the recipe itself.
     */
    public void m_63718_(ServerPlayer player, ResourceLocation recipe) { this.m_66234_(player, t -> recipe != null && recipe.equals(t.recipe)); }
    public static TriggerInstance m_63728_(ResourceLocation recipe) { return new TriggerInstance(ContextAwarePredicate.f_285567_, recipe); }

    public static class TriggerInstance extends AbstractCriterionTriggerInstance {
        private final ResourceLocation recipe;
        public TriggerInstance(ContextAwarePredicate player, ResourceLocation recipe) {
            super(ID, player);
            this.recipe = recipe;
        }
        public ResourceLocation recipe() { return recipe; }
        public JsonObject m_7683_(SerializationContext context) {
            JsonObject json = super.m_7683_(context);
            json.addProperty("recipe", String.valueOf(recipe));
            return json;
        }
    }
}
