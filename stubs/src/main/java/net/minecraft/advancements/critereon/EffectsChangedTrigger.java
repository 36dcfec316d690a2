// Stand-in for the host class net.minecraft.advancements.critereon.EffectsChangedTrigger.
package net.minecraft.advancements.critereon;

public class EffectsChangedTrigger {
    public static class TriggerInstance {
    }
}
