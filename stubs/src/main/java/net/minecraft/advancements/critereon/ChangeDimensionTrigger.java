// Stand-in for the host class net.minecraft.advancements.critereon.ChangeDimensionTrigger.
package net.minecraft.advancements.critereon;

public class ChangeDimensionTrigger {
    public static class TriggerInstance {
    }
}
