// Stand-in for the host class net.minecraft.client.particle.ParticleEngine.
package net.minecraft.client.particle;

import net.minecraft.core.particles.ParticleOptions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private final List<Particle> particles = new ArrayList<>();
    private final java.util.Queue<Particle> particlesToAdd = new java.util.ArrayDeque<>();
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();

    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }
    public <T extends ParticleOptions> void register(ParticleType<T> type, ParticleProvider.Sprite<T> sprite) {
        register(type, (SpriteParticleRegistration<T>) set -> (t, level, x, y, z, xd, yd, zd) -> {
            TextureSheetParticle p = sprite.m_272232_(t, level, x, y, z, xd, yd, zd);
            if (p != null) p.m_108335_(set);
            return p;
        });
    }
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        MutableSpriteSet set = spriteSets.computeIfAbsent(type, k -> new MutableSpriteSet());
        providers.put(type, registration.m_107419_(set));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(ParticleType<T> type, T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(type);
        return provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
    }
    // A particle added (during the tick too, e.g. by a particle's own tick) joins after the next tick's particles have ticked.
    public void m_107344_(Particle p) { particlesToAdd.add(p); }
    public void add(Particle p) { m_107344_(p); }
    public List<Particle> particles() { return particles; }
    public void m_107388_() {
        particles.removeIf(p -> { p.m_5989_(); return !p.m_107276_(); });
        // Queued particles join with no cap here, whereas the game's engine keeps at most 16384
        // per render type and drops the oldest.
        for (Particle p; (p = particlesToAdd.poll()) != null; ) particles.add(p);
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    static class MutableSpriteSet implements SpriteSet {
        private final List<TextureAtlasSprite> sprites = new ArrayList<>();

        public void rebind(List<TextureAtlasSprite> list) { sprites.clear(); sprites.addAll(list); }
        @Override public TextureAtlasSprite m_5819_(int age, int lifetime) {
            // An empty set gives null here and a zero lifetime counts as one, whereas the game's
            // sprite set throws in both cases.
            if (sprites.isEmpty()) return null;
            return sprites.get(age * (sprites.size() - 1) / Math.max(1, lifetime));
        }
        @Override public TextureAtlasSprite m_213979_(RandomSource random) {
            if (sprites.isEmpty()) return null;
            return sprites.get(random.m_188503_(sprites.size()));
        }
    }
}
