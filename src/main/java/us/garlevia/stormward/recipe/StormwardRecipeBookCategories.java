/*
 * Creates three recipe book tabs with icon stacks and makes FABRIAL_SEARCH an aggregate of the
 * other two. All three are bound to book type FABRIAL, and each fabrial recipe is sent to a tab by
 * its FabrialBookCategory. The static fields call get() on item and block registry objects, so
 * this class must load after those are registered.
 */
package us.garlevia.stormward.recipe;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.client.RecipeBookCategories;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.item.StormwardItems;

public class StormwardRecipeBookCategories {
    public static final RecipeBookCategories FABRIAL_SEARCH = RecipeBookCategories.create("FABRIAL_SEARCH", new ItemStack(Items.f_42522_));
    public static final RecipeBookCategories FABRIAL_EQUIPMENT = RecipeBookCategories.create("FABRIAL_EQUIPMENT", fullStormlightStorageItem(StormwardItems.SHARDHAMMER.get()));
    public static final RecipeBookCategories FABRIAL_BLOCKS = RecipeBookCategories.create("FABRIAL_BLOCKS", fullStormlightStorageItem(StormwardBlocks.CONJOINED_BLOCK.get().m_5456_()));
    public static final List<RecipeBookCategories> FABRIAL_CATEGORIES;

    static {
        // The search tab is listed first, ahead of the two tabs it aggregates.
        FABRIAL_CATEGORIES = ImmutableList.of(FABRIAL_SEARCH, FABRIAL_EQUIPMENT, FABRIAL_BLOCKS);
    }

    public static void onRegisterRecipeBookCategories(RegisterRecipeBookCategoriesEvent event) {
        event.registerAggregateCategory(FABRIAL_SEARCH, ImmutableList.of(FABRIAL_EQUIPMENT, FABRIAL_BLOCKS));
        event.registerBookCategories(StormwardRecipeBookTypes.FABRIAL, FABRIAL_CATEGORIES);
        // The cast relies on every recipe of this type being a FabrialRecipe.
        event.registerRecipeCategoryFinder(StormwardRecipeTypes.FABRIAL.get(), (recipe) -> switch (((FabrialRecipe)recipe).category()) {
            case EQUIPMENT -> FABRIAL_EQUIPMENT;
            case BLOCKS -> FABRIAL_BLOCKS;
            // Both current constants are handled above; this arm is reached only by a constant not
            // listed there.
            default -> throw new IncompatibleClassChangeError();
        });
    }

    /**
     * A fresh stack is used for each icon, then set full so the icon shows the stored state.
     */
    private static ItemStack fullStormlightStorageItem(Item item) {
        var stack = new ItemStack(item);
        StormlightStorageHelper.setFull(stack);
        return stack;
    }
}
