/*
 * Stormlight storage for a player, with capacity recomputed on each call from their radiant data.
 * If the player's m_7500_ returns true, extraction yields the full requested amount without
 * drawing from storage and isDun is false; otherwise both defer to the superclass.
 */
package us.garlevia.stormward.capability.stormlightstorage;

import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.radiantdata.IRadiantData;

public class RadiantStormlightStorageProvider extends StormlightStorageProvider {
    private final Player radiant;

    public RadiantStormlightStorageProvider(Player pRadiant) {
        super(0, 0);
        this.radiant = pRadiant;
    }

    @Override
    public int getMaxStormlight() {
        // Ideal 2 gives tier 3, so capacity is three times the per-ideal config value; non-radiant
        // or absent data gives 0.
        int tier = this.radiant.getCapability(StormwardCapabilities.RADIANT_DATA).map(cap -> {
            IRadiantData radiantData = cap;
            return radiantData.isRadiant() ? 1 + radiantData.getIdeal() : 0;
        }).orElse(0);
        return tier * Config.getRadiantStormlightPerIdeal();
    }

    @Override
    public int extractStormlight(int pAmount, boolean pSimulate) {
        return this.radiant.m_7500_() ? pAmount : super.extractStormlight(pAmount, pSimulate);
    }

    @Override
    public boolean isDun() {
        return !this.radiant.m_7500_() && super.isDun();
    }
}
