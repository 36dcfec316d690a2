// Stand-in for the host class net.minecraftforge.client.event.RenderHandEvent.
package net.minecraftforge.client.event;

public class RenderHandEvent {
}
