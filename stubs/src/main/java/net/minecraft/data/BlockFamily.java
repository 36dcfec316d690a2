// Stand-in for the host class net.minecraft.data.BlockFamily.
package net.minecraft.data;

public class BlockFamily {
    public static class Builder {
    }
    public static class Variant {
    }
}
