/*
 * Self-or-other ability instance that applies the REGROWN effect; all behavior is inherited from
 * SelfOrOtherAbilityInstance.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class ProgressionInstance extends SelfOrOtherAbilityInstance {
    public ProgressionInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant, StormwardRadiantAbilityEffects.REGROWN.get());
    }
}
