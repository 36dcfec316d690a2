// Stand-in for the host class net.minecraft.advancements.critereon.SummonedEntityTrigger.
package net.minecraft.advancements.critereon;

public class SummonedEntityTrigger {
    public static class TriggerInstance {
    }
}
