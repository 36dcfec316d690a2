// Stand-in for the host class net.minecraft.advancements.critereon.KilledTrigger.
package net.minecraft.advancements.critereon;

public class KilledTrigger {
    public static class TriggerInstance {
    }
}
