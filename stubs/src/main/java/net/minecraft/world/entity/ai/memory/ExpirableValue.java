// Stand-in for the host class net.minecraft.world.entity.ai.memory.ExpirableValue.
package net.minecraft.world.entity.ai.memory;

public class ExpirableValue<T> {
    private final T value;
    private long timeToLive;

    public ExpirableValue(T value, long ttl) { this.value = value; this.timeToLive = ttl; }

    public static <T> ExpirableValue<T> m_26309_(T v) { return new ExpirableValue<>(v, Long.MAX_VALUE); }
    public static <T> ExpirableValue<T> m_26311_(T v, long ttl) { return new ExpirableValue<>(v, ttl); }
    public void m_26301_() { if (canExpire()) timeToLive--; }
    public T m_26319_() { return value; }
    public long m_148192_() { return timeToLive; }
    public boolean m_26320_() { return timeToLive <= 0L; }
    public boolean canExpire() { return timeToLive != Long.MAX_VALUE; }
}
