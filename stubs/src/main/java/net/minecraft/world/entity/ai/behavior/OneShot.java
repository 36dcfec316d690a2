// Stand-in for the host class net.minecraft.world.entity.ai.behavior.OneShot.
package net.minecraft.world.entity.ai.behavior;

public class OneShot<T> {
}
