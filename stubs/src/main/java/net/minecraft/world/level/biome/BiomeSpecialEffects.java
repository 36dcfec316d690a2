// Stand-in for the host class net.minecraft.world.level.biome.BiomeSpecialEffects.
package net.minecraft.world.level.biome;

public class BiomeSpecialEffects {
    public static class Builder {
    }
}
