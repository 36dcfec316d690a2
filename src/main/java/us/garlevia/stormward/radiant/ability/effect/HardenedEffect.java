package us.garlevia.stormward.radiant.ability.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import us.garlevia.stormward.Config;
import us.garlevia.stormward.radiant.ability.StormwardRadiantAbilities;

/**
 * Hardened state applied by the Tension ability to the radiant itself. The 20 extra armor points
 * come from LivingEntityMixin's getArmorValue hook while this effect is active.
 */
public class HardenedEffect extends RadiantAbilityEffect {
    public HardenedEffect(ResourceLocation pId) {
        super(pId, StormwardRadiantAbilities.TENSION.get());
    }

    @Override
    public int getCostPerSecond() {
        return Config.getTensionCost();
    }

    /**
     * The armor value as the attribute gives it, floored the way getArmorValue floors it, without
     * the points the hook adds.
     */
    public static int getArmorWithoutHardened(LivingEntity pEntity) {
        return Mth.floor(pEntity.getAttributeValue(Attributes.ARMOR));
    }
}
