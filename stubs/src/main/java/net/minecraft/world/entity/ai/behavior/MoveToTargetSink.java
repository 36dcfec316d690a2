// Stand-in for the host class net.minecraft.world.entity.ai.behavior.MoveToTargetSink.
package net.minecraft.world.entity.ai.behavior;

public class MoveToTargetSink {
}
