// Stand-in for the host class net.minecraft.client.particle.ParticleRenderType.
package net.minecraft.client.particle;

public class ParticleRenderType {
}
