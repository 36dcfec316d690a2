// Stand-in for the host class net.minecraftforge.event.entity.living.LivingDamageEvent.
package net.minecraftforge.event.entity.living;

public class LivingDamageEvent {
}
