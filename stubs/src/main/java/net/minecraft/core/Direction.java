// Stand-in for the host class net.minecraft.core.Direction.
package net.minecraft.core;

public class Direction {
    public static class Axis {
    }
    public static class Plane {
    }
}
