// Stand-in for the host class net.minecraft.world.level.CustomSpawner.
package net.minecraft.world.level;

public interface CustomSpawner {
}
