// Stand-in for the host class net.minecraft.advancements.critereon.MinMaxBounds.
package net.minecraft.advancements.critereon;

public class MinMaxBounds {
    public static class Doubles {
    }
    public static class Ints {
    }
}
