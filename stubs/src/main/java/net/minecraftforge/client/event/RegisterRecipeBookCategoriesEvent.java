// Stand-in for the host class net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent.
package net.minecraftforge.client.event;

import java.util.List;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.inventory.RecipeBookType;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.Event;

public class RegisterRecipeBookCategoriesEvent extends Event {
    private final Map<RecipeBookCategories, List<RecipeBookCategories>> aggregateCategories;
    private final Map<RecipeBookType, List<RecipeBookCategories>> typeCategories;
    private final Map<RecipeType<?>, Function<Recipe<?>, RecipeBookCategories>> recipeCategoryLookups;

    public RegisterRecipeBookCategoriesEvent(Map<RecipeBookCategories, List<RecipeBookCategories>> aggregate, Map<RecipeBookType, List<RecipeBookCategories>> types, Map<RecipeType<?>, Function<Recipe<?>, RecipeBookCategories>> lookups) {
        this.aggregateCategories = aggregate;
        this.typeCategories = types;
        this.recipeCategoryLookups = lookups;
    }

    /**
     * These puts replace any earlier entry for the key; Forge throws on a duplicate registration.
     */
    public void registerAggregateCategory(RecipeBookCategories category, List<RecipeBookCategories> others) { aggregateCategories.put(category, List.copyOf(others)); }
    public void registerBookCategories(RecipeBookType type, List<RecipeBookCategories> categories) { typeCategories.put(type, List.copyOf(categories)); }
    public void registerRecipeCategoryFinder(RecipeType<?> type, Function<Recipe<?>, RecipeBookCategories> lookup) { recipeCategoryLookups.put(type, lookup); }
}
