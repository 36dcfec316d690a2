// Stand-in for the host class net.minecraft.core.BlockPos.
package net.minecraft.core;

public class BlockPos {
    public static class MutableBlockPos {
    }
}
