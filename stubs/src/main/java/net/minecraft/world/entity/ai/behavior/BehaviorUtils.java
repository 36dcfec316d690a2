// Stand-in for the host class net.minecraft.world.entity.ai.behavior.BehaviorUtils.
package net.minecraft.world.entity.ai.behavior;

public class BehaviorUtils {
}
