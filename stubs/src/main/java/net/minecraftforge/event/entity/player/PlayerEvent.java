// Stand-in for the host class net.minecraftforge.event.entity.player.PlayerEvent.
package net.minecraftforge.event.entity.player;

public class PlayerEvent {
    public static class Clone {
    }
    public static class ItemCraftedEvent {
    }
    public static class PlayerLoggedInEvent {
    }
    public static class PlayerRespawnEvent {
    }
}
