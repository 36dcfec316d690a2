// Stand-in for the host class mezz.jei.api.registration.IRecipeRegistration.
package mezz.jei.api.registration;

public class IRecipeRegistration {
}
