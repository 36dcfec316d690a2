// Stand-in for the host class net.minecraft.world.level.biome.MobSpawnSettings.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    public static final MobSpawnSettings f_48327_ = new Builder().m_48381_();
    private final float creatureGenerationProbability;
    private final Map<MobCategory, List<SpawnerData>> spawners;

    MobSpawnSettings(float probability, Map<MobCategory, List<SpawnerData>> spawners) { this.creatureGenerationProbability = probability; this.spawners = spawners; }
    public List<SpawnerData> m_151798_(MobCategory category) { return spawners.getOrDefault(category, List.of()); }
    public float m_48344_() { return creatureGenerationProbability; }

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new HashMap<>();
        private float creatureGenerationProbability = 0.1F;
        public Builder m_48376_(MobCategory category, SpawnerData data) { spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data); return this; }
        public Builder m_48368_(float p) { this.creatureGenerationProbability = p; return this; }
        public MobSpawnSettings m_48381_() {
            Map<MobCategory, List<SpawnerData>> m = new HashMap<>();
            spawners.forEach((k, v) -> m.put(k, List.copyOf(v)));
            return new MobSpawnSettings(creatureGenerationProbability, m);
        }
    }

    public static class SpawnerData {
        public final EntityType<?> f_48404_;
        public final int f_48405_;
        public final int f_48406_;
        private final int weight;
        /**
         * This keeps any entity type, whereas the game swaps a type of the MISC category for the
         * pig.
         */
        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            this.f_48404_ = type; this.weight = weight; this.f_48405_ = minCount; this.f_48406_ = maxCount;
        }
        public int getWeight() { return weight; }
        public String toString() { return type() + "*(" + f_48405_ + "-" + f_48406_ + "):" + weight; }
        private Object type() { return f_48404_; }
    }
}
