// Stand-in for the host class net.minecraft.world.entity.ai.behavior.declarative.Trigger.
package net.minecraft.world.entity.ai.behavior.declarative;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

@FunctionalInterface
public interface Trigger<E extends LivingEntity> {
    boolean m_257808_(ServerLevel l, E e, long t);
}
