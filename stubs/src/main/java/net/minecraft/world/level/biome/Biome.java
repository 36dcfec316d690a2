// Stand-in for the host class net.minecraft.world.level.biome.Biome.
package net.minecraft.world.level.biome;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;

public class Biome {
    private final boolean hasPrecipitation;
    private final float temperature;
    private final float downfall;
    private final BiomeSpecialEffects specialEffects;
    private final BiomeGenerationSettings generationSettings;
    private final MobSpawnSettings mobSettings;

    Biome(boolean hasPrecipitation, float temperature, float downfall, BiomeSpecialEffects effects, BiomeGenerationSettings generation, MobSpawnSettings mobs) {
        this.hasPrecipitation = hasPrecipitation; this.temperature = temperature; this.downfall = downfall;
        this.specialEffects = effects; this.generationSettings = generation; this.mobSettings = mobs;
    }
    public boolean m_264473_() { return hasPrecipitation; }
    public float m_47554_() { return temperature; }
    public float getDownfall() { return downfall; }
    public BiomeSpecialEffects m_47557_() { return specialEffects; }
    public BiomeGenerationSettings m_47536_() { return generationSettings; }
    public MobSpawnSettings m_47518_() { return mobSettings; }
    /**
     * This skips the game's temperature noise and cache. Above y 80 it just drops 0.05 per 40
     * blocks, so a base of 0.8 at y 120 gives 0.75.
     */
    public float m_47505_(BlockPos pos) {
        float t = temperature;
        return pos.m_123342_() > 80 ? t - (pos.m_123342_() - 80) * 0.05F / 40.0F : t;
    }
    public boolean m_198904_(BlockPos pos) { return m_47505_(pos) < 0.15F; }
    public boolean m_47529_(BlockPos pos) { return !m_198904_(pos); }
    /**
     * This ignores mustBeAtEdge and the block-light limit the game applies, and only checks that
     * the block is water.
     */
    public boolean shouldFreeze(LevelReader level, BlockPos pos, boolean mustBeAtEdge) {
        if (!m_198904_(pos)) return false;
        if (pos.m_123342_() < level.m_141937_() || pos.m_123342_() >= level.m_151558_()) return false;
        return level.m_8055_(pos).m_60713_(net.minecraft.world.level.block.Blocks.f_49990_);
    }
    public boolean m_47480_(LevelReader level, BlockPos pos, boolean mustBeAtEdge) { return shouldFreeze(level, pos, mustBeAtEdge); }
    public boolean shouldFreeze(LevelReader level, BlockPos pos) { return shouldFreeze(level, pos, true); }
    public boolean m_47477_(LevelReader level, BlockPos pos) { return shouldFreeze(level, pos); }
    /**
     * This skips the game's block-light limit, so any cold air block that snow can survive in
     * qualifies.
     */
    public boolean shouldSnow(LevelReader level, BlockPos pos) {
        if (!m_198904_(pos)) return false;
        if (pos.m_123342_() < level.m_141937_() || pos.m_123342_() >= level.m_151558_()) return false;
        return level.m_8055_(pos).m_60795_() && net.minecraft.world.level.block.Blocks.f_50125_.m_49966_().m_60710_(level, pos);
    }
    public boolean m_47519_(LevelReader level, BlockPos pos) { return shouldSnow(level, pos); }

    public static class BiomeBuilder {
        private boolean hasPrecipitation = true;
        private Float temperature;
        private Float downfall;
        private BiomeSpecialEffects specialEffects;
        private MobSpawnSettings mobSpawnSettings;
        private BiomeGenerationSettings generationSettings;
        public BiomeBuilder m_264558_(boolean b) { this.hasPrecipitation = b; return this; }
        public BiomeBuilder m_47609_(float t) { this.temperature = t; return this; }
        public BiomeBuilder m_47611_(float d) { this.downfall = d; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects e) { this.specialEffects = e; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings m) { this.mobSpawnSettings = m; return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings g) { this.generationSettings = g; return this; }
        public Biome m_47592_() {
            if (temperature == null || downfall == null || specialEffects == null || mobSpawnSettings == null || generationSettings == null)
                throw new IllegalStateException("You are missing parameters to build a proper biome");
            return new Biome(hasPrecipitation, temperature, downfall, specialEffects, generationSettings, mobSpawnSettings);
        }
    }
}
