package us.garlevia.stormward.radiant.ability;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.radiant.ability.instance.illumination.IlluminationInstance;

/**
 * Disguises the radiant as a mob; the mode picks which one.
 */
public class IlluminationAbility extends StormlightAbility<IlluminationInstance> {
    public IlluminationAbility(ResourceLocation pId) {
        super(pId, IlluminationInstance::new);
    }

    @Override
    public Component getName(int pMode) {
        // The mode number selects the disguise named after the base name.
        return super.getName(pMode).plainCopy().append(" - ").append(IlluminationInstance.getType(pMode).getDescription());
    }

    @Override
    public boolean canStart(Level pLevel, Player pRadiant, boolean pSecondary, Vec3 pAngle) {
        // Secondary use only cycles the disguise and costs nothing, so it needs no stormlight.
        return pSecondary || super.canStart(pLevel, pRadiant, pSecondary, pAngle);
    }
}
