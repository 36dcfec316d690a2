// Stand-in for the host class net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid.
package net.minecraft.world.entity.ai.behavior;

public class StopAttackingIfTargetInvalid {
}
