// Stand-in for the host class net.minecraft.client.MouseHandler.
package net.minecraft.client;

public class MouseHandler {
}
