// Stand-in for the host class net.minecraft.world.level.ServerLevelAccessor.
package net.minecraft.world.level;

public class ServerLevelAccessor {
}
