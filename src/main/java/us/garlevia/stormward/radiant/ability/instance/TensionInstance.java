/*
 * Uses HARDENED as the effect when the player toggles the primary side on themself and SOFTENED
 * for the entity hit by the secondary side; each side's Stormlight cost per second is taken from
 * its effect.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class TensionInstance extends SelfOrOtherAbilityInstance {

    public TensionInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant, StormwardRadiantAbilityEffects.HARDENED.get(), StormwardRadiantAbilityEffects.SOFTENED.get());
    }

}
