// Stand-in for the host class net.minecraftforge.event.entity.living.LivingFallEvent.
package net.minecraftforge.event.entity.living;

public class LivingFallEvent {
}
