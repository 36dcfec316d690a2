// Stand-in for the host class mezz.jei.api.gui.ingredient.IRecipeSlotsView.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
