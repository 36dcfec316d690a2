// Stand-in for the host class net.minecraft.server.level.ServerLevel.
package net.minecraft.server.level;

public class ServerLevel {
}
