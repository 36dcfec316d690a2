// Stand-in for the host class net.minecraftforge.common.world.BiomeModifier.
package net.minecraftforge.common.world;

public interface BiomeModifier {
}
