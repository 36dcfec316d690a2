// Stand-in for the host class net.minecraftforge.event.entity.living.AnimalTameEvent.
package net.minecraftforge.event.entity.living;

public class AnimalTameEvent {
}
