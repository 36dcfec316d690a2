// Stand-in for the host class net.minecraftforge.event.RegisterCommandsEvent.
package net.minecraftforge.event;

public class RegisterCommandsEvent {
}
