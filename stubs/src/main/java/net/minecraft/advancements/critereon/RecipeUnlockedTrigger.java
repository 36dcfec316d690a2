// Stand-in for the host class net.minecraft.advancements.critereon.RecipeUnlockedTrigger.
package net.minecraft.advancements.critereon;

public class RecipeUnlockedTrigger {
}
