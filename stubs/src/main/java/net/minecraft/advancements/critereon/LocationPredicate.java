// Stand-in for the host class net.minecraft.advancements.critereon.LocationPredicate.
package net.minecraft.advancements.critereon;

public class LocationPredicate {
    public static class Builder {
    }
}
