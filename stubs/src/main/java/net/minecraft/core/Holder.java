// Stand-in for the host class net.minecraft.core.Holder.
package net.minecraft.core;

public class Holder<T> {
    public static class Reference<T> {
    }
}
