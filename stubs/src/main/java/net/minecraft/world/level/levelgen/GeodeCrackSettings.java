// Stand-in for the host class net.minecraft.world.level.levelgen.GeodeCrackSettings.
package net.minecraft.world.level.levelgen;

public class GeodeCrackSettings {
}
