// Stand-in for the host class net.minecraft.advancements.critereon.DamageSourcePredicate.
package net.minecraft.advancements.critereon;

public class DamageSourcePredicate {
    public static class Builder {
    }
}
