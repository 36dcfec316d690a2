// Stand-in for the host class net.minecraftforge.data.event.GatherDataEvent.
package net.minecraftforge.data.event;

public class GatherDataEvent {
}
