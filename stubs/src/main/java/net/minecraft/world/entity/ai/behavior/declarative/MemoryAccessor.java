// Stand-in for the host class net.minecraft.world.entity.ai.behavior.declarative.MemoryAccessor.
package net.minecraft.world.entity.ai.behavior.declarative;

import java.util.Optional;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public final class MemoryAccessor<Value> {
    private final Brain<?> brain;
    private final MemoryModuleType<Value> memoryType;

    public MemoryAccessor(Brain<?> brain, MemoryModuleType<Value> memoryType) { this.brain = brain; this.memoryType = memoryType; }

    /**
     * This stub reads the brain live on each call; the game's accessor returns the value it read
     * when it was built.
     */
    public Optional<Value> value() { return brain.getMemory(memoryType); }
    public void m_257971_() { erase(); }
    public void erase() { brain.eraseMemory(memoryType); }
    public void m_257512_(Value v) { set(v); }
    public void set(Value v) { brain.setMemory(memoryType, Optional.ofNullable(v)); }
    public void m_258003_(Optional<Value> v) { setOrErase(v); }
    public void setOrErase(Optional<Value> v) { brain.setMemory(memoryType, v); }
    public void m_257465_(Value v, long ttl) { setWithExpiry(v, ttl); }
    public void setWithExpiry(Value v, long ttl) { brain.setMemoryWithExpiry(memoryType, v, ttl); }
}
