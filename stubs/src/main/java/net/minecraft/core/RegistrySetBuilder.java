// Stand-in for the host class net.minecraft.core.RegistrySetBuilder.
package net.minecraft.core;

public class RegistrySetBuilder {
}
