// Stand-in for the host class net.minecraft.advancements.critereon.ConsumeItemTrigger.
package net.minecraft.advancements.critereon;

public class ConsumeItemTrigger {
    public static class TriggerInstance {
    }
}
