// Stand-in for the host class net.minecraftforge.event.VanillaGameEvent.
package net.minecraftforge.event;

public class VanillaGameEvent {
}
