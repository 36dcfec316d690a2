// Stand-in for the host class net.minecraft.world.level.dimension.DimensionType.
package net.minecraft.world.level.dimension;

public class DimensionType {
    public static class MonsterSettings {
    }
}
