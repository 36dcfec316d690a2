// Stand-in for the host class net.minecraft.advancements.critereon.TameAnimalTrigger.
package net.minecraft.advancements.critereon;

public class TameAnimalTrigger {
    public static class TriggerInstance {
    }
}
