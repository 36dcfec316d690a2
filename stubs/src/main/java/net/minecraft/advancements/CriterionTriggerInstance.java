// Stand-in for the host class net.minecraft.advancements.CriterionTriggerInstance.
package net.minecraft.advancements;

public class CriterionTriggerInstance {
}
