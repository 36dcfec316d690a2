package us.garlevia.stormward.radiant.ability;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.radiant.ability.effect.StormwardRadiantAbilityEffects;
import us.garlevia.stormward.radiant.ability.instance.GravitationInstance;

/**
 * Primary use lashes the radiant along the look angle, which GravitationInstance flies without an
 * effect. Secondary use puts LASHED on the entity looked at.
 */
public class GravitationAbility extends SelfOrOtherAbility<GravitationInstance> {
    public GravitationAbility(ResourceLocation pId) {
        super(pId, GravitationInstance::new, StormwardRadiantAbilityEffects.LASHED);
    }

    @Override
    protected boolean canAffectSelf(Player pSelf, Vec3 pAngle) {
        return canGravitate(pSelf, pAngle);
    }

    /**
     * Creative flight, riding and sleeping rule a lashing out. A lashing into the ground the
     * radiant stands on moves nothing, so a downward angle needs the radiant off the ground.
     */
    public static boolean canGravitate(Player pRadiant, Vec3 pAngle) {
        return !pRadiant.getAbilities().flying && !pRadiant.isPassenger() && !pRadiant.isSleeping()
                && !(pRadiant.onGround() && pAngle.y < 0.0);
    }

    /**
     * One stormlight particle a tick, somewhere in the radiant's box, drifting back against the
     * movement at a tenth of its speed.
     */
    public static void addParticle(Level pLevel, Player pRadiant, Vec3 pDelta) {
        pLevel.addParticle(StormwardParticles.STORMLIGHT.get(),
                pRadiant.getRandomX(0.75), pRadiant.getRandomY(), pRadiant.getRandomZ(0.75),
                -pDelta.x * 0.1, -pDelta.y * 0.1, -pDelta.z * 0.1);
    }
}
