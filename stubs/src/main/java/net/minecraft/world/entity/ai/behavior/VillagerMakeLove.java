// Stand-in for the host class net.minecraft.world.entity.ai.behavior.VillagerMakeLove.
package net.minecraft.world.entity.ai.behavior;

public class VillagerMakeLove {
}
