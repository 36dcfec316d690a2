/*
 * Extends TrueSprenShadesmar with a noSkin flag that is switched on and off inside the f_46443_
 * branch of m_8119_. The switch depends on how f_267362_.m_267731_ compares with SKIN_THRESHOLD,
 * and clearing the flag waits for a countdown. While the flag is off and m_21224_ is false,
 * f_123790_ particles may appear. Every change of the flag through setNoSkin emits ten f_123759_
 * particles.
 */
package us.garlevia.stormward.entity.spren.shadesmar;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class AshsprenShadesmar extends TrueSprenShadesmar {
    private static final float SKIN_THRESHOLD = 0.5f;
    /**
     * The number of m_8119_ calls, counted inside the f_46443_ branch, before the flag clears.
     * When isDeadeye is true, RECOVERY_DELAY_DEADEYE (80) is used instead.
     */
    private static final float RECOVERY_DELAY = 40f;
    private static final float RECOVERY_DELAY_DEADEYE = 80f;

    private boolean noSkin;
    private float recoveryDelay;

    public AshsprenShadesmar(EntityType<? extends PathfinderMob> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // noSkin is changed only inside the f_46443_ branch. Where that branch never runs, this
        // check therefore reduces to m_21224_ being false.
        if (!noSkin && !m_21224_()) {
            // Emits when f_19796_.m_188503_(4) returns 0.
            if (f_19796_.m_188503_(4) == 0) {
                m_9236_().m_7106_(ParticleTypes.f_123790_, m_20208_(.75), m_20187_(), m_20262_(.75), 0, 0, 0);
            }
        }

        if (m_9236_().f_46443_) {
            if (this.f_267362_.m_267731_() > SKIN_THRESHOLD) {
                if (!noSkin) {
                    setNoSkin(true);
                }

                // The delay is reset on every call while the value is above 0.5, so the countdown
                // starts only after the value drops. With a delay of 40, the flag clears 40 calls
                // after the last call above the threshold.
                recoveryDelay = isDeadeye() ? RECOVERY_DELAY_DEADEYE : RECOVERY_DELAY;
            } else {
                // recoveryDelay starts at 0 and is set only alongside noSkin, so the > 0 guard
                // skips instances that have never lost their skin.
                if (noSkin && recoveryDelay > 0f) {
                    // The value is decremented before it is compared. Starting from 40, the 40th
                    // call brings it to 0 and restores the skin, and the guard above then stops
                    // any further counting.
                    if ((recoveryDelay -= 1f) <= 0f) {
                        setNoSkin(false);
                    }
                }
            }
        }
    }

    private void setNoSkin(boolean skin) {
        // Stores the given value into noSkin, despite the parameter's name.
        noSkin = skin;

        // Spawn lots of particles when changing state
        for (int i = 0; i < 10; ++i) {
            // Each axis uses m_188583_ scaled by 0.02 as its velocity.
            double dx = f_19796_.m_188583_() * 0.02d;
            double dy = f_19796_.m_188583_() * 0.02d;
            double dz = f_19796_.m_188583_() * 0.02d;

            // Each particle starts 8 velocity steps behind the spren's position, so a dx of 0.01
            // starts 0.08 back along x.
            m_9236_().m_7106_(ParticleTypes.f_123759_, m_20208_(.75) - (dx * 8d), m_20187_() - (dy * 8d), m_20262_(.75) - (dz * 8d), dx, dy, dz);
        }
    }

    public boolean hasNoSkin() {
        return noSkin;
    }
}
