// Stand-in for the host class net.minecraft.world.entity.ai.sensing.VillagerHostilesSensor.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.LivingEntity;

public class VillagerHostilesSensor extends NearestVisibleLivingEntitySensor {
    protected boolean isMatchingEntity(LivingEntity self, LivingEntity target) { return isHostile(target) && isClose(self, target); }
    private boolean isHostile(LivingEntity e) { return e instanceof net.minecraft.world.entity.monster.Enemy; }
    private boolean isClose(LivingEntity a, LivingEntity b) { return b.m_20280_(a) <= 64.0; }
}
