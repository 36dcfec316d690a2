// Stand-in for the host class net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder.
package net.minecraft.world.entity.ai.behavior.declarative;

public class BehaviorBuilder {
}
