// Stand-in for the host class net.minecraftforge.client.event.ComputeFovModifierEvent.
package net.minecraftforge.client.event;

public class ComputeFovModifierEvent {
}
