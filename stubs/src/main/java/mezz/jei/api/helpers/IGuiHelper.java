// Stand-in for the host class mezz.jei.api.helpers.IGuiHelper.
package mezz.jei.api.helpers;

public class IGuiHelper {
}
