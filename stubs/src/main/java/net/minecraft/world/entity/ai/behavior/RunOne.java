// Stand-in for the host class net.minecraft.world.entity.ai.behavior.RunOne.
package net.minecraft.world.entity.ai.behavior;

public class RunOne<T> {
}
