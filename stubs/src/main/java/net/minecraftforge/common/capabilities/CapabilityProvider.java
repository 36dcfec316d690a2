// Stand-in for the host class net.minecraftforge.common.capabilities.CapabilityProvider.
package net.minecraftforge.common.capabilities;

public class CapabilityProvider<T> {
}
