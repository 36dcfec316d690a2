// Stand-in for the host class net.minecraft.advancements.critereon.InventoryChangeTrigger.
package net.minecraft.advancements.critereon;

public class InventoryChangeTrigger {
    public static class TriggerInstance {
    }
}
