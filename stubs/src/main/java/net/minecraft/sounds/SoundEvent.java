// Stand-in for the host class net.minecraft.sounds.SoundEvent.
package net.minecraft.sounds;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

/**
 * Lacks the game's codecs and network read and write; the range rule in getRange matches the game.
 */
public class SoundEvent {
    private final ResourceLocation location;
    private final float range;
    private final boolean newSystem;

    private SoundEvent(ResourceLocation location, float range, boolean newSystem) { this.location = location; this.range = range; this.newSystem = newSystem; }

    public static SoundEvent createVariableRangeEvent(ResourceLocation id) { return new SoundEvent(id, 16.0F, false); }
    public static SoundEvent m_262824_(ResourceLocation id) { return createVariableRangeEvent(id); }
    public static SoundEvent createFixedRangeEvent(ResourceLocation id, float range) { return new SoundEvent(id, range, true); }
    public static SoundEvent m_262856_(ResourceLocation id, float range) { return createFixedRangeEvent(id, range); }

    public ResourceLocation getLocation() { return location; }
    public ResourceLocation m_11660_() { return getLocation(); }
    public float getRange(float volume) { return newSystem ? range : volume > 1.0F ? 16.0F * volume : 16.0F; }
    public float m_215668_(float volume) { return getRange(volume); }
    public Optional<Float> fixedRange() { return newSystem ? Optional.of(range) : Optional.empty(); }
    @Override public String toString() { return "SoundEvent[" + location + "]"; }
}
