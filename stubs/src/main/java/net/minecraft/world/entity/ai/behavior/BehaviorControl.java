// Stand-in for the host class net.minecraft.world.entity.ai.behavior.BehaviorControl.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public interface BehaviorControl<E extends LivingEntity> {
    Behavior.Status m_22536_();
    boolean m_22554_(ServerLevel l, E e, long t);
    void m_22558_(ServerLevel l, E e, long t);
    void m_22562_(ServerLevel l, E e, long t);
    default String m_22566_() { return getClass().getSimpleName(); }
}
