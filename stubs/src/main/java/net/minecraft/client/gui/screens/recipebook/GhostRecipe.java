// Stand-in for the host class net.minecraft.client.gui.screens.recipebook.GhostRecipe.
package net.minecraft.client.gui.screens.recipebook;

public class GhostRecipe {
    public static class GhostIngredient {
    }
}
