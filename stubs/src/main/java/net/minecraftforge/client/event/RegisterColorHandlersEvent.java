// Stand-in for the host class net.minecraftforge.client.event.RegisterColorHandlersEvent.
package net.minecraftforge.client.event;

public class RegisterColorHandlersEvent {
    public static class Block {
    }
    public static class Item {
    }
}
