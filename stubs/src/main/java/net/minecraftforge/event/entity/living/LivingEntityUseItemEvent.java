// Stand-in for the host class net.minecraftforge.event.entity.living.LivingEntityUseItemEvent.
package net.minecraftforge.event.entity.living;

public class LivingEntityUseItemEvent {
    public static class Start {
    }
    public static class Tick {
    }
}
