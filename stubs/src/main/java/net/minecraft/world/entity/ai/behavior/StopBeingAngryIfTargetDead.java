// Stand-in for the host class net.minecraft.world.entity.ai.behavior.StopBeingAngryIfTargetDead.
package net.minecraft.world.entity.ai.behavior;

public class StopBeingAngryIfTargetDead {
}
