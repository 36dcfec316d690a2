// Stand-in for the host class net.minecraftforge.client.event.RegisterKeyMappingsEvent.
package net.minecraftforge.client.event;

public class RegisterKeyMappingsEvent {
}
