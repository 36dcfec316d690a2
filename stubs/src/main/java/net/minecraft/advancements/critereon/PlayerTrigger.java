// Stand-in for the host class net.minecraft.advancements.critereon.PlayerTrigger.
package net.minecraft.advancements.critereon;

public class PlayerTrigger {
    public static class TriggerInstance {
    }
}
