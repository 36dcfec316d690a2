// Stand-in for the host class net.minecraft.world.entity.ai.behavior.SetWalkTargetFromAttackTargetIfTargetOutOfReach.
package net.minecraft.world.entity.ai.behavior;

public class SetWalkTargetFromAttackTargetIfTargetOutOfReach {
}
