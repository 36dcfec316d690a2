// Stand-in for the host class net.minecraftforge.common.capabilities.CapabilityToken.
package net.minecraftforge.common.capabilities;

public class CapabilityToken {
}
