// Stand-in for the host class net.minecraftforge.event.entity.living.LivingDrownEvent.
package net.minecraftforge.event.entity.living;

public class LivingDrownEvent {
}
