// Stand-in for the host class net.minecraft.data.worldgen.BootstapContext.
package net.minecraft.data.worldgen;

public class BootstapContext<T> {
}
