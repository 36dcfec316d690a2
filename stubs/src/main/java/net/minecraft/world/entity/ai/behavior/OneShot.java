// Stand-in for the host class net.minecraft.world.entity.ai.behavior.OneShot.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.declarative.Trigger;

public abstract class OneShot<E extends LivingEntity> implements BehaviorControl<E>, Trigger<E> {
    private Behavior.Status status = Behavior.Status.STOPPED;

    public final Behavior.Status m_22536_() { return status; }
    public final boolean m_22554_(ServerLevel l, E e, long t) {
        if (m_257808_(l, e, t)) { status = Behavior.Status.RUNNING; return true; }
        return false;
    }
    public final void m_22558_(ServerLevel l, E e, long t) { m_22562_(l, e, t); }
    public final void m_22562_(ServerLevel l, E e, long t) { status = Behavior.Status.STOPPED; }
    public String m_22566_() { return getClass().getSimpleName(); }
}
