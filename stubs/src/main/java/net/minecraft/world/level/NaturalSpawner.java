// Stand-in for the host class net.minecraft.world.level.NaturalSpawner.
package net.minecraft.world.level;

public class NaturalSpawner {
}
