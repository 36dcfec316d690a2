/*
 * Reuses the sun-restriction goal for highstorms: it may start only while Highstorm reports the
 * mob in a highstorm and the GoalUtils m_26894_ check passes.
 */
package us.garlevia.stormward.entity.goal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RestrictSunGoal;
import net.minecraft.world.entity.ai.util.GoalUtils;

import us.garlevia.stormward.weather.Highstorm;

public class RestrictHighstormGoal extends RestrictSunGoal {

    private final PathfinderMob mob;

    public RestrictHighstormGoal(PathfinderMob pMob) {
        super(pMob);
        mob = pMob;
    }

    public boolean m_8036_() {
        return Highstorm.isEntityInHighstorm(mob) && GoalUtils.m_26894_(mob);
    }

}
