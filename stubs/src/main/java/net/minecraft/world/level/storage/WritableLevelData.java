// Stand-in for the host class net.minecraft.world.level.storage.WritableLevelData.
package net.minecraft.world.level.storage;

public class WritableLevelData {
}
