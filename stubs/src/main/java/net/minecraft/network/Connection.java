// Stand-in for the host class net.minecraft.network.Connection.
package net.minecraft.network;

public class Connection {
}
