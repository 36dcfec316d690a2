// Stand-in for the host class net.minecraft.world.entity.ai.util.GoalUtils.
package net.minecraft.world.entity.ai.util;

public class GoalUtils {
}
