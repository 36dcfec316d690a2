/*
 * Runs as a toggled ability that, on each eligible tick, takes one unit of Stormlight from the
 * player and heals by the amount taken; start always reports the ability as active, and start and
 * stop only play sounds.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.radiant.ability.RadiantAbility;

public class RadiantHealingInstance extends RadiantAbilityInstance {

    public RadiantHealingInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        playTriggerSound();
        return true;
    }
    
    @Override
    public void tick() {
        // Heals only while m_21223_() is below m_21233_() and StormlightStorageHelper.isDun
        // returns false for the player.
        if (radiant.m_21223_() < radiant.m_21233_() && !StormlightStorageHelper.isDun(radiant)) {
            int interval = Config.getRadiantHealingBaseInterval();
            // A base interval of zero or less turns healing off.
            if (interval > 0) {
                // Each ideal level shortens the interval: a base of 40, ideal 3 and a step of 10
                // give 10, so healing fires whenever f_19797_ is a multiple of 10. An interval of
                // 1 or less fires every tick, which also keeps the modulo away from zero and
                // negative divisors.
                interval -= radiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(capability -> capability.getIdeal()).orElse(0) * Config.getRadiantHealingIdealInterval();
                if (interval <= 1 || radiant.f_19797_ % interval == 0) {
                    // The heal equals the value extractStormlight(1, false) returns.
                    radiant.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(capability -> radiant.m_5634_(capability.extractStormlight(1, false)));
                }
            }
        }
    }
    
    @Override
    public void stop() {
        playStopSound();
    }

}
