// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CanyonCarverConfiguration.
package net.minecraft.world.level.levelgen.carver;

public class CanyonCarverConfiguration {
    public static class CanyonShapeConfiguration {
    }
}
