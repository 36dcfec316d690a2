// Stand-in for the host class mezz.jei.api.constants.VanillaTypes.
package mezz.jei.api.constants;

public class VanillaTypes {
}
