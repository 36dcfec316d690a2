// Stand-in for the host class net.minecraft.world.level.Level.
package net.minecraft.world.level;

public class Level {
    public static class ExplosionInteraction {
    }
}
