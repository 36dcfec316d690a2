// Stand-in for the host class mezz.jei.api.registration.IGuiHandlerRegistration.
package mezz.jei.api.registration;

public class IGuiHandlerRegistration {
}
