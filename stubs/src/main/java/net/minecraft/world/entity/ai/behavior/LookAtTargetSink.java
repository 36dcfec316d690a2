// Stand-in for the host class net.minecraft.world.entity.ai.behavior.LookAtTargetSink.
package net.minecraft.world.entity.ai.behavior;

public class LookAtTargetSink {
}
