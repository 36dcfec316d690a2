// Stand-in for the host class net.minecraft.util.ByIdMap.
package net.minecraft.util;

public class ByIdMap {
    public static class OutOfBoundsStrategy {
    }
}
