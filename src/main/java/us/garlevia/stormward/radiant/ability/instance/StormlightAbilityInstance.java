/*
 * Adds Stormlight spending to the base instance: either a one-off amount, or a per-second rate
 * that StormlightStorageHelper.getCostForTick turns into a charge for the current tick from the
 * player's f_19797_ counter.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.radiant.ability.RadiantAbility;

public class StormlightAbilityInstance extends RadiantAbilityInstance {

    public StormlightAbilityInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    protected void spendStormlight(int pAmount) {
        // Does nothing when the player has no Stormlight capability, and the amount returned by
        // the extraction is ignored.
        radiant.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(capability -> capability.extractStormlight(pAmount, false));
    }

    protected void tickStormlight(float pCostPerSecond) {
        int cost = StormlightStorageHelper.getCostForTick(pCostPerSecond, radiant.f_19797_);
        // Nothing is spent on ticks where the helper returns zero.
        if (cost > 0) {
            spendStormlight(cost);
        }
    }

}
