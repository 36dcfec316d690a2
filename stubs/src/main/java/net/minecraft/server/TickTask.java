// Stand-in for the host class net.minecraft.server.TickTask.
package net.minecraft.server;

public class TickTask {
}
