// Stand-in for the host class net.minecraft.world.level.levelgen.GenerationStep.
package net.minecraft.world.level.levelgen;

public class GenerationStep {
    public static class Carving {
    }
    public static class Decoration {
    }
}
