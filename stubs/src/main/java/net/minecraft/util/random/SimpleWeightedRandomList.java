// Stand-in for the host class net.minecraft.util.random.SimpleWeightedRandomList.
package net.minecraft.util.random;

public class SimpleWeightedRandomList<T> {
    public static class Builder<T> {
    }
}
