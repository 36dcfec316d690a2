// Stand-in for the host class net.minecraftforge.fluids.FluidType.
package net.minecraftforge.fluids;

public class FluidType {
}
