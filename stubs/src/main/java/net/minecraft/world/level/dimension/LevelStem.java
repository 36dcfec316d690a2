// Stand-in for the host class net.minecraft.world.level.dimension.LevelStem.
package net.minecraft.world.level.dimension;

public class LevelStem {
}
