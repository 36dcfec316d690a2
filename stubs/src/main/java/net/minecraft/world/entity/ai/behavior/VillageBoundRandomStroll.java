// Stand-in for the host class net.minecraft.world.entity.ai.behavior.VillageBoundRandomStroll.
package net.minecraft.world.entity.ai.behavior;

public class VillageBoundRandomStroll {
}
