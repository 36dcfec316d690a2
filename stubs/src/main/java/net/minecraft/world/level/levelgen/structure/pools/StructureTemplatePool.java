// Stand-in for the host class net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
    public static class Projection {
    }
}
