// Stand-in for the host class net.minecraftforge.gametest.ForgeGameTestHooks.
package net.minecraftforge.gametest;

public class ForgeGameTestHooks {
}
