// Stand-in for the host class net.minecraft.sounds.Music.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

/**
 * Unlike the game's class, this has no CODEC for reading music from data.
 */
public class Music {
    private final Holder<SoundEvent> event;
    private final int minDelay, maxDelay;
    private final boolean replaceCurrentMusic;

    public Music(Holder<SoundEvent> event, int minDelay, int maxDelay, boolean replaceCurrentMusic) {
        this.event = event; this.minDelay = minDelay; this.maxDelay = maxDelay; this.replaceCurrentMusic = replaceCurrentMusic;
    }

    public Holder<SoundEvent> getEvent() { return event; }
    public Holder<SoundEvent> m_11631_() { return getEvent(); }
    public int getMinDelay() { return minDelay; }
    public int getMaxDelay() { return maxDelay; }
    public boolean replaceCurrentMusic() { return replaceCurrentMusic; }
}
