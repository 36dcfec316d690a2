// Stand-in for the host class mezz.jei.api.recipe.IFocusGroup.
package mezz.jei.api.recipe;

public interface IFocusGroup {
    boolean isEmpty();
}
