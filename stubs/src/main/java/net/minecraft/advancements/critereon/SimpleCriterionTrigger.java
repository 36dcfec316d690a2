// Stand-in for the host class net.minecraft.advancements.critereon.SimpleCriterionTrigger.
package net.minecraft.advancements.critereon;

public class SimpleCriterionTrigger<T> {
}
