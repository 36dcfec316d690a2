// Stand-in for the host class net.minecraft.world.level.block.ChangeOverTimeBlock.
package net.minecraft.world.level.block;

public interface ChangeOverTimeBlock<T> {
}
