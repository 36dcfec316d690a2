// Stand-in for the host class net.minecraft.world.entity.ai.sensing.VillagerHostilesSensor.
package net.minecraft.world.entity.ai.sensing;

public class VillagerHostilesSensor {
}
