// Stand-in for the host class net.minecraftforge.event.AttachCapabilitiesEvent.
package net.minecraftforge.event;

public class AttachCapabilitiesEvent<T> {
}
