// Stand-in for the host class net.minecraft.core.HolderLookup.
package net.minecraft.core;

public class HolderLookup<T> {
    public static class Provider {
    }
}
