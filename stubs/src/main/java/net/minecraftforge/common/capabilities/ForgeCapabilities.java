// Stand-in for the host class net.minecraftforge.common.capabilities.ForgeCapabilities.
package net.minecraftforge.common.capabilities;

public class ForgeCapabilities {
}
