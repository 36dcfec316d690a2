/*
 * Picks the stroll target as a random air or water position around the mob, using the x and z of
 * its view vector as the preferred direction and a full-circle angle of 2π, so any heading can
 * come out.
 */
package us.garlevia.stormward.entity.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.util.AirAndWaterRandomPos;
import net.minecraft.world.phys.Vec3;

public class CognitiveFlameWanderGoal extends RandomStrollGoal {

    public CognitiveFlameWanderGoal(PathfinderMob pMob, double pSpeedModifier) {
        super(pMob, pSpeedModifier);
    }

    @Override
    protected Vec3 m_7037_() {
        Vec3 vec3 = f_25725_.m_20252_(0.0F);
        return AirAndWaterRandomPos.m_148357_(f_25725_, 10, 7, -2, vec3.f_82479_, vec3.f_82481_, Math.PI * 2);
    }
}
