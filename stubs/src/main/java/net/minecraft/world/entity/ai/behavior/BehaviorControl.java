// Stand-in for the host class net.minecraft.world.entity.ai.behavior.BehaviorControl.
package net.minecraft.world.entity.ai.behavior;

public class BehaviorControl<T> {
}
