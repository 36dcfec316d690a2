// Stand-in for the host class net.minecraft.world.entity.Saddleable.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundSource;

public interface Saddleable {
    boolean m_6741_();
    void m_5853_(SoundSource s);
    boolean m_6254_();
    default net.minecraft.sounds.SoundEvent m_246265_() { return getSaddleSoundEvent(); }
    /**
     * Null here; the game gives the horse saddle sound.
     */
    default net.minecraft.sounds.SoundEvent getSaddleSoundEvent() { return null; }
}
