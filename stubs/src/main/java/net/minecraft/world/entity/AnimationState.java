// Stand-in for the host class net.minecraft.world.entity.AnimationState.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public class AnimationState {
    private long lastTime = Long.MAX_VALUE;
    private long accumulatedTime;

    public void m_216977_(int tick) { start(tick); }
    public void start(int tick) { lastTime = (long) tick * 1000L / 20L; accumulatedTime = 0L; }
    public void m_246184_(boolean b, int tick) { animateWhen(b, tick); }
    public void animateWhen(boolean b, int tick) { if (b) startIfStopped(tick); else stop(); }
    public void m_216982_(int tick) { startIfStopped(tick); }
    public void startIfStopped(int tick) { if (!isStarted()) start(tick); }
    public void m_216973_() { stop(); }
    public void stop() { lastTime = Long.MAX_VALUE; }
    public void m_216980_(Consumer<AnimationState> c) { ifStarted(c); }
    public void ifStarted(Consumer<AnimationState> c) { if (isStarted()) c.accept(this); }
    public void m_246118_(float age, float speed) { updateTime(age, speed); }
    /**
     * The cast truncates toward zero, where the game rounds down with Mth.lfloor; the two differ
     * only for a negative age.
     */
    public void updateTime(float age, float speed) { if (isStarted()) { long t = (long) (age * 1000.0F / 20.0F); accumulatedTime += (long) ((t - lastTime) * speed); lastTime = t; } }
    public long m_216981_() { return getAccumulatedTime(); }
    public long getAccumulatedTime() { return accumulatedTime; }
    public boolean m_216984_() { return isStarted(); }
    public boolean isStarted() { return lastTime != Long.MAX_VALUE; }
}
