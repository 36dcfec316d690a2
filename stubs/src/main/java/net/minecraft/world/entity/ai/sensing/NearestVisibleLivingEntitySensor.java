// Stand-in for the host class net.minecraft.world.entity.ai.sensing.NearestVisibleLivingEntitySensor.
package net.minecraft.world.entity.ai.sensing;

public class NearestVisibleLivingEntitySensor {
}
