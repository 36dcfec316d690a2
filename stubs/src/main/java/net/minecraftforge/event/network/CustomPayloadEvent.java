// Stand-in for the host class net.minecraftforge.event.network.CustomPayloadEvent.
package net.minecraftforge.event.network;

public class CustomPayloadEvent {
    public static class Context {
    }
}
