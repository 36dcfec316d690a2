// Stand-in for the host class net.minecraft.world.inventory.ContainerLevelAccess.
package net.minecraft.world.inventory;

public class ContainerLevelAccess {
}
