// Stand-in for the host class net.minecraftforge.client.event.RegisterRecipeBookCategoriesEvent.
package net.minecraftforge.client.event;

public class RegisterRecipeBookCategoriesEvent {
}
