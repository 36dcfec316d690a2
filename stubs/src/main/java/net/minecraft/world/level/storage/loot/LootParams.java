// Stand-in for the host class net.minecraft.world.level.storage.loot.LootParams.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootParams {
    private final ServerLevel level;
    private final Map<LootContextParam<?>, Object> params;
    private final float luck;

    public LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params, float luck) {
        this.level = level; this.params = params; this.luck = luck;
    }
    public ServerLevel m_287258_() { return level; }
    public float m_287265_() { return luck; }
    public boolean m_287249_(LootContextParam<?> p) { return params.containsKey(p); }
    @SuppressWarnings("unchecked")
    public <T> T m_287261_(LootContextParam<T> p) {
        T t = (T) params.get(p);
        if (t == null) throw new java.util.NoSuchElementException(String.valueOf(p));
        return t;
    }
    @SuppressWarnings("unchecked")
    public <T> T m_287251_(LootContextParam<T> p) { return (T) params.get(p); }

    public static class Builder {
        private final ServerLevel level;
        private final Map<LootContextParam<?>, Object> params = new HashMap<>();
        private float luck;
        public Builder(ServerLevel level) { this.level = level; }
        public ServerLevel m_287258_() { return level; }
        public <T> Builder m_287286_(LootContextParam<T> p, T value) { params.put(p, value); return this; }
        public <T> Builder m_287289_(LootContextParam<T> p, T value) { if (value == null) params.remove(p); else params.put(p, value); return this; }
        @SuppressWarnings("unchecked")
        public <T> T m_287159_(LootContextParam<T> p) { return (T) params.get(p); }
        public Builder m_287239_(float luck) { this.luck = luck; return this; }
        /**
         * Checks only that each parameter the set requires is present, and checks nothing when the
         * set is null; the real builder also throws IllegalArgumentException when a parameter
         * outside the set's allowed ones was added.
         */
        public LootParams m_287235_(LootContextParamSet set) {
            if (set != null) for (LootContextParam<?> req : set.m_81394_())
                if (!params.containsKey(req)) throw new IllegalArgumentException("Missing required parameter " + req);
            return new LootParams(level, new HashMap<>(params), luck);
        }
    }
}
