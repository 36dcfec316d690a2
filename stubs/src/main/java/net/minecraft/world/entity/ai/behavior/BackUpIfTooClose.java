// Stand-in for the host class net.minecraft.world.entity.ai.behavior.BackUpIfTooClose.
package net.minecraft.world.entity.ai.behavior;

public class BackUpIfTooClose {
}
