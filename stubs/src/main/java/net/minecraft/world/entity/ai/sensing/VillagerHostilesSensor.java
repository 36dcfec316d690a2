// Stand-in for the host class net.minecraft.world.entity.ai.sensing.VillagerHostilesSensor.
package net.minecraft.world.entity.ai.sensing;

import net.minecraft.world.entity.LivingEntity;

public class VillagerHostilesSensor extends NearestVisibleLivingEntitySensor {
    // How close each hostile type must come before villagers take it for a threat.
    private static final com.google.common.collect.ImmutableMap<net.minecraft.world.entity.EntityType<?>, Float> f_26842_ = com.google.common.collect.ImmutableMap.<net.minecraft.world.entity.EntityType<?>, Float>builder()
            .put(net.minecraft.world.entity.EntityType.f_20562_, 8.0F).put(net.minecraft.world.entity.EntityType.f_20458_, 8.0F)
            .put(net.minecraft.world.entity.EntityType.f_20509_, 12.0F).put(net.minecraft.world.entity.EntityType.f_20496_, 10.0F)
            .put(net.minecraft.world.entity.EntityType.f_20501_, 8.0F).put(net.minecraft.world.entity.EntityType.f_20502_, 8.0F).build();
    /**
     * getMemory is not overridden, so it stays null and requires() is empty; Minecraft's sensor
     * fills the nearest-hostile memory.
     */
    protected boolean isMatchingEntity(LivingEntity self, LivingEntity target) { return isHostile(target) && isClose(self, target); }
    private boolean isHostile(LivingEntity e) { return f_26842_.containsKey(e.m_6095_()); }
    private boolean isClose(LivingEntity a, LivingEntity b) { float d = f_26842_.get(b.m_6095_()); return b.m_20280_(a) < d * d; }
}
