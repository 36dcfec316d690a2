// Stand-in for the host class net.minecraft.world.level.LevelSimulatedRW.
package net.minecraft.world.level;

public interface LevelSimulatedRW extends LevelSimulatedReader, LevelWriter {
}
