// Stand-in for the host class net.minecraftforge.event.entity.living.LivingBreatheEvent.
package net.minecraftforge.event.entity.living;

public class LivingBreatheEvent {
}
