// Stand-in for the host class net.minecraft.client.resources.sounds.AbstractSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public abstract class AbstractSoundInstance implements SoundInstance {
    protected final SoundSource f_119571_;
    protected final ResourceLocation f_119572_;
    protected float f_119573_ = 1.0F;
    protected float f_119574_ = 1.0F;
    protected double f_119575_;
    protected double f_119576_;
    protected double f_119577_;
    protected boolean f_119578_;
    protected int f_119579_;
    protected SoundInstance.Attenuation f_119580_ = SoundInstance.Attenuation.LINEAR;
    protected boolean f_119582_;
    protected RandomSource f_235066_;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) { this(sound.m_11660_(), source, random); }
    protected AbstractSoundInstance(ResourceLocation location, SoundSource source, RandomSource random) {
        this.f_119572_ = location;
        this.f_119571_ = source;
        this.f_235066_ = random;
    }

    @Override public ResourceLocation m_7904_() { return f_119572_; }
    @Override public SoundSource m_8070_() { return f_119571_; }
    @Override public boolean m_7775_() { return f_119578_; }
    @Override public int m_7766_() { return f_119579_; }
    /**
     * Returns the raw field; the real getter also scales it by the resolved sound's sampled
     * volume.
     */
    @Override public float m_7769_() { return f_119573_; }
    /**
     * Likewise unscaled by the resolved sound's pitch.
     */
    @Override public float m_7783_() { return f_119574_; }
    @Override public double m_7772_() { return f_119575_; }
    @Override public double m_7780_() { return f_119576_; }
    @Override public double m_7778_() { return f_119577_; }
}
