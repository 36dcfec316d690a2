// Stand-in for the host class net.minecraft.world.entity.ai.behavior.Behavior.
package net.minecraft.world.entity.ai.behavior;

public class Behavior<T> {
}
