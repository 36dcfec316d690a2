// Stand-in for the host class net.minecraft.world.entity.ai.behavior.GiveGiftToHero.
package net.minecraft.world.entity.ai.behavior;

public class GiveGiftToHero {
}
