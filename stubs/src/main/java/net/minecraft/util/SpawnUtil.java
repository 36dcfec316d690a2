// Stand-in for the host class net.minecraft.util.SpawnUtil.
package net.minecraft.util;

public class SpawnUtil {
    public static class Strategy {
    }
}
