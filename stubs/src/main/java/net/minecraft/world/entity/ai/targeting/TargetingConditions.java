// Stand-in for the host class net.minecraft.world.entity.ai.targeting.TargetingConditions.
package net.minecraft.world.entity.ai.targeting;

public class TargetingConditions {
}
