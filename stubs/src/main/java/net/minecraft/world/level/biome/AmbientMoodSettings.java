// Stand-in for the host class net.minecraft.world.level.biome.AmbientMoodSettings.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;

public class AmbientMoodSettings {
    /**
     * The sound is null here, while the game gives this setting the cave ambience sound.
     */
    public static final AmbientMoodSettings f_47387_ = new AmbientMoodSettings(null, 6000, 8, 2.0D);
    private final Holder<SoundEvent> soundEvent;
    private final int tickDelay, blockSearchExtent;
    private final double soundPositionOffset;
    public AmbientMoodSettings(Holder<SoundEvent> sound, int tickDelay, int blockSearchExtent, double offset) {
        this.soundEvent = sound; this.tickDelay = tickDelay; this.blockSearchExtent = blockSearchExtent; this.soundPositionOffset = offset;
    }
    public Holder<SoundEvent> m_47392_() { return soundEvent; }
    public int m_47395_() { return tickDelay; }
    public int m_47396_() { return blockSearchExtent; }
    public double m_47397_() { return soundPositionOffset; }
}
