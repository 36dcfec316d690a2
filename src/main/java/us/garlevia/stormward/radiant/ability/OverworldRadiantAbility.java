/*
 * Limits a RadiantAbility to levels other than the Shadesmar dimension. Starting and continuing
 * both need isPhysicalRealm before the inherited hasAbility check. canTrigger is inherited
 * unchanged, so it checks only hasAbility.
 */
package us.garlevia.stormward.radiant.ability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.radiant.ability.instance.RadiantAbilityInstance;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

/**
 * An ability that works only outside Shadesmar, in the physical realm.
 */
public class OverworldRadiantAbility<T extends RadiantAbilityInstance> extends RadiantAbility<T> {
    public OverworldRadiantAbility(ResourceLocation pId, AbilityInstanceFactory<T> pFactory) {
        super(pId, pFactory);
    }

    @Override
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        // The realm is tested first, so in Shadesmar the capability lookup in hasAbility is
        // skipped.
        return isPhysicalRealm(pLevel) && super.canStart(pLevel, pRadiant, pSecondary, pAngle);
    }

    @Override
    public boolean canContinueToUse(Level pLevel, Player pRadiant, T pInstance) {
        // A use already running fails this check once its level is Shadesmar.
        return isPhysicalRealm(pLevel) && super.canContinueToUse(pLevel, pRadiant, pInstance);
    }

    public static boolean isPhysicalRealm(Level pLevel) {
        // Every dimension other than SHADESMAR_DIMENSION counts as physical.
        return pLevel.dimension() != StormwardDimensions.SHADESMAR_DIMENSION;
    }
}
