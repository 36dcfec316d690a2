// Stand-in for the host interface net.minecraft.core.particles.ParticleOptions.
package net.minecraft.core.particles;

import net.minecraft.network.FriendlyByteBuf;

public interface ParticleOptions {
    ParticleType<?> getType();
    default ParticleType<?> m_6012_() { return getType(); }
    /**
     * Writes nothing, unlike real options, which each serialize their own data.
     */
    default void writeToNetwork(FriendlyByteBuf buf) {}
    default void m_7711_(FriendlyByteBuf buf) { writeToNetwork(buf); }
    default String writeToString() { return String.valueOf(getType()); }
    default String m_5942_() { return writeToString(); }
}
