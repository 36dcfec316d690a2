// Stand-in for the host class mezz.jei.api.registration.IRecipeCategoryRegistration.
package mezz.jei.api.registration;

public class IRecipeCategoryRegistration {
}
