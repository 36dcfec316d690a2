// Stand-in for the host class net.minecraft.advancements.critereon.DistanceTrigger.
package net.minecraft.advancements.critereon;

public class DistanceTrigger {
    public static class TriggerInstance {
    }
}
