// Stand-in for the host class net.minecraft.world.entity.ai.behavior.Swim.
package net.minecraft.world.entity.ai.behavior;

public class Swim {
}
