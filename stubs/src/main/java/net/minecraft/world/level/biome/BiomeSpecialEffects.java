// Stand-in for the host class net.minecraft.world.level.biome.BiomeSpecialEffects.
package net.minecraft.world.level.biome;

import java.util.Optional;
import net.minecraft.sounds.Music;

public class BiomeSpecialEffects {
    private final int fogColor, waterColor, waterFogColor, skyColor;
    private final Optional<Integer> foliageColorOverride, grassColorOverride;
    private final Optional<AmbientMoodSettings> ambientMoodSettings;
    private final Optional<Music> backgroundMusic;

    BiomeSpecialEffects(int fogColor, int waterColor, int waterFogColor, int skyColor, Optional<Integer> foliage, Optional<Integer> grass,
                        Optional<AmbientMoodSettings> mood, Optional<Music> music) {
        this.fogColor = fogColor; this.waterColor = waterColor; this.waterFogColor = waterFogColor; this.skyColor = skyColor;
        this.foliageColorOverride = foliage; this.grassColorOverride = grass; this.ambientMoodSettings = mood; this.backgroundMusic = music;
    }
    public int m_47967_() { return fogColor; }
    public int m_47972_() { return waterColor; }
    public int m_47975_() { return waterFogColor; }
    public int m_47978_() { return skyColor; }
    public Optional<Integer> m_47981_() { return foliageColorOverride; }
    public Optional<Integer> m_47984_() { return grassColorOverride; }
    public Optional<AmbientMoodSettings> m_47990_() { return ambientMoodSettings; }
    public Optional<Music> m_47996_() { return backgroundMusic; }

    public static class Builder {
        private Integer fogColor, waterColor, waterFogColor, skyColor;
        private Optional<Integer> foliageColorOverride = Optional.empty(), grassColorOverride = Optional.empty();
        private Optional<AmbientMoodSettings> ambientMoodSettings = Optional.empty();
        private Optional<Music> backgroundMusic = Optional.empty();
        public Builder m_48019_(int c) { this.fogColor = c; return this; }
        public Builder m_48034_(int c) { this.waterColor = c; return this; }
        public Builder m_48037_(int c) { this.waterFogColor = c; return this; }
        public Builder m_48040_(int c) { this.skyColor = c; return this; }
        public Builder m_48043_(int c) { this.foliageColorOverride = Optional.of(c); return this; }
        public Builder m_48045_(int c) { this.grassColorOverride = Optional.of(c); return this; }
        public Builder m_48027_(AmbientMoodSettings m) { this.ambientMoodSettings = Optional.ofNullable(m); return this; }
        public Builder m_48021_(Music m) { this.backgroundMusic = Optional.ofNullable(m); return this; }
        public BiomeSpecialEffects m_48018_() {
            if (fogColor == null || waterColor == null || waterFogColor == null || skyColor == null) throw new IllegalStateException("Missing biome special effects color");
            return new BiomeSpecialEffects(fogColor, waterColor, waterFogColor, skyColor, foliageColorOverride, grassColorOverride, ambientMoodSettings, backgroundMusic);
        }
    }
}
