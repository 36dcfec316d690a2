// Stand-in for the host class net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities.
package net.minecraft.world.entity.ai.memory;

public class NearestVisibleLivingEntities {
}
