// Stand-in for the host class mezz.jei.api.recipe.category.IRecipeCategory.
package mezz.jei.api.recipe.category;

public interface IRecipeCategory<T> {
}
