/*
 * Spren that pulses light in a 60-tick cycle. It emits one LIGHTSPREN particle at each of ticks 0,
 * 5, 10 and 15 of the cycle, giving four rings, and then stays quiet for the remaining 40 ticks.
 * updateRotation is overridden with an empty body, so the inherited rotation update never runs for
 * it.
 */
package us.garlevia.stormward.entity.spren.overworld;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

import us.garlevia.stormward.particle.StormwardParticles;

public class Lightspren extends TrueSprenOverworld {
    private static final int PULSE_INTERVAL = 60;
    private static final int RING_INTERVAL = 5;
    private static final int RINGS_PER_PULSE = 4;


    public Lightspren(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    @Override
    public void m_8119_() {
        super.m_8119_();
        int mod = this.f_19797_ % PULSE_INTERVAL;
        // Both conditions must hold: mod must be a multiple of 5 and below 5×4 = 20. E.g. f_19797_
        // 125 gives mod 5 and a ring, while 140 gives mod 20 and none.
        if (!this.m_213877_() && mod % RING_INTERVAL == 0 && mod < (RING_INTERVAL * RINGS_PER_PULSE)) {
            double x = this.m_20185_();
            // Raised 0.1875 above the base position.
            double y = this.m_20186_() + 0.1875;
            double z = this.m_20189_();
            this.m_9236_().m_7106_(StormwardParticles.LIGHTSPREN.get(), x, y, z, 0, 0, 0);
        }
    }


    @Override
    protected void updateRotation() {
        return;
    }
}
