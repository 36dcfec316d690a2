// Stand-in for the host class net.minecraft.world.entity.ai.behavior.InteractWith.
package net.minecraft.world.entity.ai.behavior;

public class InteractWith {
}
