// Stand-in for the host class net.minecraft.stats.Stats.
package net.minecraft.stats;

public class Stats {
}
