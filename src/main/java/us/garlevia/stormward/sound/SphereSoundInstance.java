/*
 * Plays the sphere sound attached to one player: each m_7788_ call copies the player's position
 * into the sound and ramps f_119573_ up while the player keeps using a SPHERE-tagged item, then
 * ramps it down until the sound is ended with m_119609_.
 */
package us.garlevia.stormward.sound;

import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.tag.StormwardItemTags;

public class SphereSoundInstance extends AbstractTickableSoundInstance {
    private static final int RAMP_TICKS = 15;
    private final Player player;
    private boolean active;

    public SphereSoundInstance(Player pPlayer) {
        super(StormwardSoundEvents.SPHERE.get(), SoundSource.PLAYERS, SoundInstance.m_235150_());
        player = pPlayer;
        f_119578_ = true;
        f_119579_ = 0;
        f_119573_ = 0.1F;
        active = true;
    }

    @Override
    public void m_7788_() {
        f_119575_ = this.player.m_20185_();
        f_119576_ = this.player.m_20186_();
        f_119577_ = this.player.m_20189_();
        // stop as soon as the player stops using a sphere
        if (!this.player.m_6117_() || !this.player.m_21211_().m_204117_(StormwardItemTags.SPHERE)) {
            // active never goes back to true, so restarting the sound takes a new instance.
            active = false;
        }
        // ramp the volume in/out
        if (active) {
            if (f_119573_ < 1f) {
                // Starting from 0.1 in steps of 1/15, it passes 1 after 14 calls, at about 1.03.
                f_119573_ += 1f / RAMP_TICKS;
            }
        } else if (f_119573_ > 0f) {
            f_119573_ -= 1f / RAMP_TICKS;
        }
        if (f_119573_ <= 0f) {
            m_119609_();
        }
    }
}
