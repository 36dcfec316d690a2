// Stand-in for the host class net.minecraft.advancements.critereon.ContextAwarePredicate.
package net.minecraft.advancements.critereon;

public class ContextAwarePredicate {
}
