// Stand-in for the host class net.minecraft.world.level.levelgen.SurfaceRules.
package net.minecraft.world.level.levelgen;

public class SurfaceRules {
    public static class RuleSource {
    }
}
