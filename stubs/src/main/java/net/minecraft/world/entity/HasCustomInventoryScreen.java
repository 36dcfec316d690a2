// Stand-in for the host class net.minecraft.world.entity.HasCustomInventoryScreen.
package net.minecraft.world.entity;

public interface HasCustomInventoryScreen {
}
