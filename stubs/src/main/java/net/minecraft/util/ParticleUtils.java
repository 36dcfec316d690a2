// Stand-in for the host class net.minecraft.util.ParticleUtils.
package net.minecraft.util;

public class ParticleUtils {
}
