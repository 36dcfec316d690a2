// Stand-in for the host class net.minecraft.world.level.storage.ServerLevelData.
package net.minecraft.world.level.storage;

public class ServerLevelData {
}
