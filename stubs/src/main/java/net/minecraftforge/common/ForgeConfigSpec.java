// Stand-in for the host class net.minecraftforge.common.ForgeConfigSpec.
package net.minecraftforge.common;

public class ForgeConfigSpec {
    public static class ConfigValue<T> {
    }
}
