// Stand-in for the host class net.minecraft.data.recipes.FinishedRecipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.RecipeSerializer;

public interface FinishedRecipe {
    void m_7917_(JsonObject json);
    default JsonObject m_125966_() {
        JsonObject json = new JsonObject();
        RecipeSerializer<?> type = m_126169_();
        if (type != null) json.addProperty("type", String.valueOf(net.minecraftforge.registries.ForgeRegistries.RECIPE_SERIALIZERS.getKey(type)));
        m_7917_(json);
        return json;
    }
    /**
     * These default to null here; in the real interface they are abstract, so each recipe must
     * supply them.
     */
    default ResourceLocation m_6445_() { return null; }
    default ResourceLocation m_126168_() { return m_6445_(); }
    default RecipeSerializer<?> m_6637_() { return null; }
    default RecipeSerializer<?> m_126169_() { return m_6637_(); }
    default JsonObject m_5860_() { return null; }
    default ResourceLocation m_6448_() { return null; }
    default AdvancementHolder m_126373_() { return null; }
}
