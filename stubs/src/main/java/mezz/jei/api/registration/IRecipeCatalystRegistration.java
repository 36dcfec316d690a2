// Stand-in for the host class mezz.jei.api.registration.IRecipeCatalystRegistration.
package mezz.jei.api.registration;

public class IRecipeCatalystRegistration {
}
