// Stand-in for the host class net.minecraftforge.event.entity.living.ShieldBlockEvent.
package net.minecraftforge.event.entity.living;

public class ShieldBlockEvent {
}
