// Stand-in for the host class net.minecraft.advancements.critereon.StartRidingTrigger.
package net.minecraft.advancements.critereon;

public class StartRidingTrigger {
    public static class TriggerInstance {
    }
}
