// Stand-in for the host class net.minecraft.util.profiling.ProfilerFiller.
package net.minecraft.util.profiling;

public class ProfilerFiller {
}
