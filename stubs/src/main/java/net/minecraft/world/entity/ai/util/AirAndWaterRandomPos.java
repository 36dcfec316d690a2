// Stand-in for the host class net.minecraft.world.entity.ai.util.AirAndWaterRandomPos.
package net.minecraft.world.entity.ai.util;

public class AirAndWaterRandomPos {
}
