// Stand-in for the host class net.minecraft.client.renderer.BiomeColors.
package net.minecraft.client.renderer;

public class BiomeColors {
}
