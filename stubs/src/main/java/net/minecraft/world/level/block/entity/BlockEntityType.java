// Stand-in for the host class net.minecraft.world.level.block.entity.BlockEntityType.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
    public static class Builder {
    }
}
