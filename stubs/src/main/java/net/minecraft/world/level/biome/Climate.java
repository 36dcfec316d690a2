// Stand-in for the host class net.minecraft.world.level.biome.Climate.
package net.minecraft.world.level.biome;

public class Climate {
    public static class ParameterList {
    }
    public static class ParameterPoint {
    }
}
