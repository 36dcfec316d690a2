// Stand-in for the host class net.minecraft.client.particle.ParticleRenderType.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    /**
     * Constants here carry only a name, with no begin or end drawing steps.
     */
    ParticleRenderType f_107429_ = named("TERRAIN_SHEET");
    ParticleRenderType f_107430_ = named("PARTICLE_SHEET_OPAQUE");
    ParticleRenderType f_107431_ = named("PARTICLE_SHEET_TRANSLUCENT");
    ParticleRenderType f_107432_ = named("PARTICLE_SHEET_LIT");
    ParticleRenderType f_107433_ = named("CUSTOM");
    ParticleRenderType f_107434_ = named("NO_RENDER");

    String name();

    private static ParticleRenderType named(String n) { return () -> n; }
}
