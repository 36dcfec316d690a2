// Stand-in for the host interface net.minecraft.util.profiling.ProfilerFiller.
package net.minecraft.util.profiling;

import java.util.function.Supplier;

public interface ProfilerFiller {
    ProfilerFiller INACTIVE = new ProfilerFiller() {};

    default void startTick() {}
    default void endTick() {}
    default void push(String name) {}
    default void m_6180_(String name) { push(name); }
    /**
     * This stub calls the supplier even though push does nothing, unlike the game's inactive
     * profiler, which ignores the supplier without calling it.
     */
    default void push(Supplier<String> name) { push(name.get()); }
    default void pop() {}
    default void m_7238_() { pop(); }
    default void popPush(String name) { pop(); push(name); }
    default void m_6182_(String name) { popPush(name); }
    default void incrementCounter(String name) {}
}
