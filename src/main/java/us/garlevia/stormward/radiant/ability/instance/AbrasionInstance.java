/*
 * Abrasion ability instance whose only specialization is passing the slicked effect to the
 * self-or-other base instance.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.world.entity.player.Player;

import us.garlevia.stormward.radiant.ability.RadiantAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class AbrasionInstance extends SelfOrOtherAbilityInstance {
    public AbrasionInstance(RadiantAbility<? extends RadiantAbilityInstance> pAbility, Player pRadiant) {
        super(pAbility, pRadiant, StormwardRadiantAbilityEffects.SLICKED.get());
    }
}
