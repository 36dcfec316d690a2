// Stand-in for the host class mezz.jei.api.gui.drawable.IDrawable.
package mezz.jei.api.gui.drawable;

public class IDrawable {
}
