// Stand-in for the host class net.minecraft.world.inventory.ResultContainer.
package net.minecraft.world.inventory;

public class ResultContainer {
}
