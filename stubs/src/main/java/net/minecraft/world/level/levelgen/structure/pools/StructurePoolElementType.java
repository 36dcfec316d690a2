// Stand-in for the host class net.minecraft.world.level.levelgen.structure.pools.StructurePoolElementType.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructurePoolElementType<T> {
}
