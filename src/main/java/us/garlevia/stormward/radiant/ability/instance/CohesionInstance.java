/*
 * Cohesion ability instance whose only specialization is passing the stoneshaped effect to the
 * self-or-other base instance.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class CohesionInstance extends SelfOrOtherAbilityInstance {
    public CohesionInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant, StormwardRadiantAbilityEffects.STONESHAPED.get());
    }
}
