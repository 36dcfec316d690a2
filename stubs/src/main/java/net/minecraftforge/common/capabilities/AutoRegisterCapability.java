// Stand-in for the host class net.minecraftforge.common.capabilities.AutoRegisterCapability.
package net.minecraftforge.common.capabilities;

public @interface AutoRegisterCapability {
}
