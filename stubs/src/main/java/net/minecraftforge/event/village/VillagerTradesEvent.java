// Stand-in for the host class net.minecraftforge.event.village.VillagerTradesEvent.
package net.minecraftforge.event.village;

public class VillagerTradesEvent {
}
