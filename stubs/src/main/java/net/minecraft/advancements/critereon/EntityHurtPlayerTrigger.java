// Stand-in for the host class net.minecraft.advancements.critereon.EntityHurtPlayerTrigger.
package net.minecraft.advancements.critereon;

public class EntityHurtPlayerTrigger {
    public static class TriggerInstance {
    }
}
