// Stand-in for the host class net.minecraft.world.entity.ai.sensing.GolemSensor.
package net.minecraft.world.entity.ai.sensing;

public class GolemSensor {
}
