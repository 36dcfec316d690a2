// Stand-in for the host class net.minecraft.world.entity.ai.behavior.DoNothing.
package net.minecraft.world.entity.ai.behavior;

public class DoNothing {
}
