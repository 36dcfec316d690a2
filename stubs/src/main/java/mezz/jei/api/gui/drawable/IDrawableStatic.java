// Stand-in for the host class mezz.jei.api.gui.drawable.IDrawableStatic.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
