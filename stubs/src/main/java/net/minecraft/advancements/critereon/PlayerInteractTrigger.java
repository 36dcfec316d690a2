// Stand-in for the host class net.minecraft.advancements.critereon.PlayerInteractTrigger.
package net.minecraft.advancements.critereon;

public class PlayerInteractTrigger {
    public static class TriggerInstance {
    }
}
