// Stand-in for the host class net.minecraft.advancements.critereon.AbstractCriterionTriggerInstance.
package net.minecraft.advancements.critereon;

public class AbstractCriterionTriggerInstance {
}
