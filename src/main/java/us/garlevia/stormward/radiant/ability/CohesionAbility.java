package us.garlevia.stormward.radiant.ability;

import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.radiant.ability.instance.CohesionInstance;

/**
 * Stoneshapes the radiant, or the entity looked at, so it can pass through phaseable blocks.
 */
public class CohesionAbility extends SelfOrOtherAbility<CohesionInstance> {
    public CohesionAbility(ResourceLocation pId) {
        super(pId, CohesionInstance::new, StormwardRadiantAbilityEffects.STONESHAPED);
    }
}
