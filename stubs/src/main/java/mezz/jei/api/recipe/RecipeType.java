// Stand-in for the host class mezz.jei.api.recipe.RecipeType.
package mezz.jei.api.recipe;

public class RecipeType<T> {
}
