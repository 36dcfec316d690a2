// Stand-in for the host class net.minecraftforge.common.TierSortingRegistry.
package net.minecraftforge.common;

public class TierSortingRegistry {
}
