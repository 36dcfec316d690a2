// Stand-in for the host class net.minecraft.client.particle.ParticleEngine.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class ParticleEngine {
    private final List<Particle> particles = new ArrayList<>();

    public void m_107344_(Particle p) { particles.add(p); }
    public void add(Particle p) { m_107344_(p); }
    public List<Particle> particles() { return particles; }
    public void m_107388_() { particles.removeIf(p -> { p.m_5989_(); return !p.m_107276_(); }); }
}
