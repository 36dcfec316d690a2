// Stand-in for the host class net.minecraft.world.entity.npc.AbstractVillager.
package net.minecraft.world.entity.npc;

public class AbstractVillager {
}
