// Stand-in for the host class net.minecraft.world.entity.ai.behavior.CrossbowAttack.
package net.minecraft.world.entity.ai.behavior;

public class CrossbowAttack {
}
