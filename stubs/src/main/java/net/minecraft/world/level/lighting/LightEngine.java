// Stand-in for the host class net.minecraft.world.level.lighting.LightEngine.
package net.minecraft.world.level.lighting;

public class LightEngine {
}
