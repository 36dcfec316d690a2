// Stand-in for the host class net.minecraft.advancements.critereon.ItemDurabilityTrigger.
package net.minecraft.advancements.critereon;

public class ItemDurabilityTrigger {
    public static class TriggerInstance {
    }
}
