// Stand-in for the host class net.minecraft.world.entity.npc.VillagerType.
package net.minecraft.world.entity.npc;

public class VillagerType {
}
