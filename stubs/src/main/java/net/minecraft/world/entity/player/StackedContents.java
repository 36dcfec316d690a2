// Stand-in for the host class net.minecraft.world.entity.player.StackedContents.
package net.minecraft.world.entity.player;

public class StackedContents {
}
