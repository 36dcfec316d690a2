/*
 * Defines the Progression ability as a self-or-other ability that builds ProgressionInstance
 * objects and applies the REGROWN effect.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.ability.SelfOrOtherAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class ProgressionAbility extends SelfOrOtherAbility<ProgressionInstance> {
    public ProgressionAbility(ResourceLocation pId) {
        super(pId, ProgressionInstance::new, StormwardRadiantAbilityEffects.REGROWN);
    }
}
