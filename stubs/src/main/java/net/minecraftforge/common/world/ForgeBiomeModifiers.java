// Stand-in for the host class net.minecraftforge.common.world.ForgeBiomeModifiers.
package net.minecraftforge.common.world;

public class ForgeBiomeModifiers {
    public static class AddFeaturesBiomeModifier {
    }
    public static class AddSpawnsBiomeModifier {
    }
}
