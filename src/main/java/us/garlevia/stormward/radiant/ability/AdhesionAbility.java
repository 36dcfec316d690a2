package us.garlevia.stormward.radiant.ability;

import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.radiant.ability.instance.AdhesionInstance;

/**
 * Binds the radiant, or the entity looked at, to the surface it touches with the BOUND effect.
 */
public class AdhesionAbility extends SelfOrOtherAbility<AdhesionInstance> {
    public AdhesionAbility(ResourceLocation pId) {
        super(pId, AdhesionInstance::new, StormwardRadiantAbilityEffects.BOUND);
    }
}
