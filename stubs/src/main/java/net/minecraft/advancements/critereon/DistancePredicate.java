// Stand-in for the host class net.minecraft.advancements.critereon.DistancePredicate.
package net.minecraft.advancements.critereon;

public class DistancePredicate {
}
