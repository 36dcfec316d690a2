// Stand-in for the host class mezz.jei.api.gui.builder.IRecipeLayoutBuilder.
package mezz.jei.api.gui.builder;

public class IRecipeLayoutBuilder {
}
