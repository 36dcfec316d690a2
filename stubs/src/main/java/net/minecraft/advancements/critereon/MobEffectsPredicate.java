// Stand-in for the host class net.minecraft.advancements.critereon.MobEffectsPredicate.
package net.minecraft.advancements.critereon;

public class MobEffectsPredicate {
    public static class MobEffectInstancePredicate {
    }
}
