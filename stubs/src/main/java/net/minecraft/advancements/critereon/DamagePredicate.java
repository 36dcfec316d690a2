// Stand-in for the host class net.minecraft.advancements.critereon.DamagePredicate.
package net.minecraft.advancements.critereon;

public class DamagePredicate {
    public static class Builder {
    }
}
