// Stand-in for the host class net.minecraft.world.entity.ai.memory.MemoryModuleType.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType<T> {
}
