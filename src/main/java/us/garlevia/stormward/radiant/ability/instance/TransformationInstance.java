/*
 * Soulcasts the block the player looks at into the essence chosen by the stored ability mode. The
 * secondary trigger moves the mode through the Essence values, and the primary trigger transforms
 * the hit block and charges that essence's Stormlight cost. start returns false in every branch,
 * so the ability never stays active.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.item.soulcaster.Essence;
import us.garlevia.stormward.radiant.RadiantClientHooks;
import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.TransformationAbility;
import us.garlevia.stormward.tag.StormwardBlockTags;

public class TransformationInstance extends StormlightAbilityInstance {

    public TransformationInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant);
    }

    @Override
    public boolean start(boolean pSecondary, Vec3 pLookAngle) {
        if (pSecondary) {
            // Wraps after the last value: with n essences, mode n-1 returns to 0.
            cycleAbilityMode(Essence.values().length);
            playCycleSound();
        }
        else {
            BlockPos pos = getAbility().getHitBlock(radiant, pLookAngle);
            if (pos != null) {
                Level level = radiant.m_9236_();
                Essence essence = Essence.valueOf(getAbilityMode());
                // Blocks tagged SURGE_IMMUNE never transform: the client shows the immune effects,
                // and the code falls through to the fail sound.
                if (level.m_8055_(pos).m_204336_(StormwardBlockTags.SURGE_IMMUNE)) {
                    if (level.f_46443_) {
                        RadiantClientHooks.playSurgeImmuneEffects(level, pos);
                    }
                }
                else if (TransformationAbility.canSoulcast(level, pos, essence, radiant)) {
                    // The Stormlight cost comes from the chosen essence and is charged only after
                    // a successful soulcast.
                    TransformationAbility.soulcast(level, pos, essence);
                    spendStormlight(essence.getCost());
                    playTriggerSound();
                    return false;
                }
            }
            // Reached when no block was hit, the block is immune, or canSoulcast refused.
            playFailSound();
        }
        return false;
    }

}
