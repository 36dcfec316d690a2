// Stand-in for the host class net.minecraft.world.entity.ai.sensing.SensorType.
package net.minecraft.world.entity.ai.sensing;

public class SensorType<T> {
}
