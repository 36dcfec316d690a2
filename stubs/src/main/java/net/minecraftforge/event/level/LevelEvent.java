// Stand-in for the host class net.minecraftforge.event.level.LevelEvent.
package net.minecraftforge.event.level;

public class LevelEvent {
    public static class Load {
    }
}
