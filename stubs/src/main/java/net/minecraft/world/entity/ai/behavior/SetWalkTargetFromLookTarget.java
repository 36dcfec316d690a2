// Stand-in for the host class net.minecraft.world.entity.ai.behavior.SetWalkTargetFromLookTarget.
package net.minecraft.world.entity.ai.behavior;

public class SetWalkTargetFromLookTarget {
}
