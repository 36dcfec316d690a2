// Stand-in for the host class net.minecraft.world.inventory.RecipeCraftingHolder.
package net.minecraft.world.inventory;

import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.level.Level;

public interface RecipeCraftingHolder {
    void m_40156_(RecipeHolder<?> recipe);
    RecipeHolder<?> m_40158_();

    default void m_6029_(Recipe<?> recipe) { m_40156_(recipe == null ? null : new RecipeHolder<>(recipe.m_6423_(), recipe)); }
    default void m_58395_(Player player, List<ItemStack> items) { }
    /**
     * Always accepts here, while the game refuses a locked recipe under the limited-crafting rule.
     */
    default boolean m_294416_(Level level, ServerPlayer player, RecipeHolder<?> recipe) {
        m_40156_(recipe);
        return true;
    }
}
