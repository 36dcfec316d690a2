// Stand-in for the host class net.minecraftforge.event.entity.living.LivingEvent.
package net.minecraftforge.event.entity.living;

public class LivingEvent {
    public static class LivingJumpEvent {
    }
    public static class LivingTickEvent {
    }
}
