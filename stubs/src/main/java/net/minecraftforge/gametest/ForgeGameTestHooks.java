// Stand-in for the host class net.minecraftforge.gametest.ForgeGameTestHooks.
package net.minecraftforge.gametest;

public class ForgeGameTestHooks {
    public static boolean isGametestEnabled() {
        return Boolean.getBoolean("forge.enableGameTest") || Boolean.getBoolean("forge.gameTestServer");
    }
}
