// Stand-in for the host class terrablender.api.VanillaParameterOverlayBuilder.
package terrablender.api;

public class VanillaParameterOverlayBuilder {
}
