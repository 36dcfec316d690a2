// Stand-in for the host class net.minecraft.world.level.storage.loot.LootContext.
package net.minecraft.world.level.storage.loot;

import java.util.Optional;
import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public class LootContext {
    private final LootParams params;
    /**
     * A java.util.Random, whereas Minecraft's LootContext holds a RandomSource.
     */
    private final Random random;
    private final ResourceLocation queriedTable;

    LootContext(LootParams params, Random random, ResourceLocation queriedTable) {
        this.params = params; this.random = random; this.queriedTable = queriedTable;
    }
    public boolean m_78936_(LootContextParam<?> p) { return params.m_287249_(p); }
    public <T> T m_165124_(LootContextParam<T> p) { return params.m_287261_(p); }
    public <T> T m_78953_(LootContextParam<T> p) { return params.m_287251_(p); }
    public ServerLevel m_78952_() { return params.m_287258_(); }
    public float m_78945_() { return params.m_287265_(); }
    public ResourceLocation getQueriedLootTableId() { return queriedTable; }
    public int nextInt(int bound) { return random.nextInt(bound); }
    public float nextFloat() { return random.nextFloat(); }

    public static class Builder {
        private final LootParams params;
        private Long seed;
        public Builder(LootParams params) { this.params = params; }
        public Builder m_78962_(long seed) { if (seed != 0L) this.seed = seed; return this; }
        public ServerLevel m_78977_() { return params.m_287258_(); }
        public LootContext m_287259_(Optional<ResourceLocation> table) {
            return new LootContext(params, seed == null ? new Random() : new Random(seed), table == null ? null : table.orElse(null));
        }
    }

    public enum EntityTarget {
        THIS("this", LootContextParams.f_81455_),
        KILLER("killer", LootContextParams.f_81458_),
        DIRECT_KILLER("direct_killer", LootContextParams.f_81459_),
        KILLER_PLAYER("killer_player", LootContextParams.f_81456_);
        final String name;
        private final LootContextParam<?> param;
        EntityTarget(String name, LootContextParam<?> param) { this.name = name; this.param = param; }
        public LootContextParam<?> m_79003_() { return param; }
        public String getName() { return name; }
    }
}
