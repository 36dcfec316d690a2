// Stand-in for the host class net.minecraft.world.effect.MobEffect.
package net.minecraft.world.effect;

public class MobEffect {
}
