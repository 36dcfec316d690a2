/*
 * Adds a stormlight requirement on top of the base ability checks. Starting needs both stormlight
 * and the base start check, while continuing needs only stormlight. The static test is shared with
 * other ability types such as SelfOrOtherAbility and TransportationAbility.
 */
package us.garlevia.stormward.radiant.ability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.radiant.ability.instance.StormlightAbilityInstance;

public class StormlightAbility<T extends StormlightAbilityInstance> extends RadiantAbility<T> {
    public StormlightAbility(ResourceLocation pId, AbilityInstanceFactory<T> pFactory) {
        super(pId, pFactory);
    }

    @Override
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        return canUseStormlightAbility(pRadiant) && super.canStart(pLevel, pRadiant, pSecondary, pAngle);
    }

    @Override
    public boolean canContinueToUse(Level pLevel, Player pRadiant, T pInstance) {
        return canUseStormlightAbility(pRadiant);
    }

    public static boolean canUseStormlightAbility(Player pRadiant) {
        // Creative-build players pass regardless of storage; otherwise any positive amount, even
        // 1, is enough, because no ability cost is compared here.
        return pRadiant.getAbilities().instabuild || StormlightStorageHelper.getStormlight(pRadiant) > 0;
    }
}
