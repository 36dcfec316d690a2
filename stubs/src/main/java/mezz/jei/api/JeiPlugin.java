// Stand-in for the host class mezz.jei.api.JeiPlugin.
package mezz.jei.api;

public @interface JeiPlugin {
}
