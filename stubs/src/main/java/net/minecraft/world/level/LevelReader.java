// Stand-in for the host class net.minecraft.world.level.LevelReader.
package net.minecraft.world.level;

public class LevelReader {
}
