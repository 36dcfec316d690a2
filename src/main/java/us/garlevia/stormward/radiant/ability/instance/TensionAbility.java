/*
 * Defines a self-or-other ability whose instances are built by TensionInstance::new, passing the
 * HARDENED and SOFTENED effects (the same pair TensionInstance uses) to SelfOrOtherAbility.
 */
package us.garlevia.stormward.radiant.ability.instance;

import net.minecraft.resources.ResourceLocation;

import us.garlevia.stormward.radiant.ability.SelfOrOtherAbility;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;

public class TensionAbility extends SelfOrOtherAbility<TensionInstance> {

    public TensionAbility(ResourceLocation pId) {
        super(pId, TensionInstance::new, StormwardRadiantAbilityEffects.HARDENED, StormwardRadiantAbilityEffects.SOFTENED);
    }

}
