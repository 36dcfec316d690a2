// Stand-in for the host class net.minecraft.world.BossEvent.
package net.minecraft.world;

public class BossEvent {
    public static class BossBarColor {
    }
    public static class BossBarOverlay {
    }
}
