// Stand-in for the host class net.minecraft.world.entity.ai.behavior.MeleeAttack.
package net.minecraft.world.entity.ai.behavior;

public class MeleeAttack {
}
