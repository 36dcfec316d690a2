// Stand-in for the host class net.minecraft.world.level.levelgen.carver.CarverDebugSettings.
package net.minecraft.world.level.levelgen.carver;

public class CarverDebugSettings {
}
