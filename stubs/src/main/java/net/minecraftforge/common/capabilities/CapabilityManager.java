// Stand-in for the host class net.minecraftforge.common.capabilities.CapabilityManager.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
}
