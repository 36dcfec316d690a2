// Stand-in for the host class net.minecraft.world.entity.ai.behavior.SetEntityLookTarget.
package net.minecraft.world.entity.ai.behavior;

public class SetEntityLookTarget {
}
