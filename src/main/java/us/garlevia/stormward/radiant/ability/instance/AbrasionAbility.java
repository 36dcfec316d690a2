/*
 * Registers abrasion as a self-or-other ability whose instances are AbrasionInstance objects tied
 * to the slicked effect.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.ability.SelfOrOtherAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class AbrasionAbility extends SelfOrOtherAbility<AbrasionInstance> {
    public AbrasionAbility(ResourceLocation pId) {
        super(pId, AbrasionInstance::new, StormwardRadiantAbilityEffects.SLICKED);
    }
}
