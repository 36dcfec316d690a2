// Stand-in for the host class net.minecraft.world.entity.ai.sensing.Sensor.
package net.minecraft.world.entity.ai.sensing;

public class Sensor<T> {
}
