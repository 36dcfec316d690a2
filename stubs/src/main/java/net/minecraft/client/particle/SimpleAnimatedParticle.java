// Stand-in for the host class net.minecraft.client.particle.SimpleAnimatedParticle.
package net.minecraft.client.particle;

public class SimpleAnimatedParticle {
}
