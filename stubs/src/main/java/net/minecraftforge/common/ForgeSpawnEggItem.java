// Stand-in for the host class net.minecraftforge.common.ForgeSpawnEggItem.
package net.minecraftforge.common;

public class ForgeSpawnEggItem {
}
