package us.garlevia.stormward.radiant.ability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.radiant.ability.effect.RadiantAbilityEffect;
import us.garlevia.stormward.radiant.ability.instance.EffectAbilityInstance;

/**
 * Base for stormlight abilities whose instances put a RadiantAbilityEffect on entities.
 */
public class EffectAbility<T extends EffectAbilityInstance> extends StormlightAbility<T> {
    public EffectAbility(ResourceLocation pId, AbilityInstanceFactory<T> pFactory) {
        super(pId, pFactory);
    }

    /**
     * A missing entity cannot be affected. Surge immunity is not checked here: an immune target
     * still passes, so the instance can report it.
     */
    public boolean canAffectEntity(@Nullable LivingEntity pEntity, RadiantAbilityEffect pEffect, Player pRadiant) {
        return pEntity != null && pEffect.canAffectEntity(pEntity);
    }
}
