// Stand-in for the host class mezz.jei.api.IModPlugin.
package mezz.jei.api;

public interface IModPlugin {
}
