// Stand-in for the host class net.minecraft.world.entity.ai.util.AirAndWaterRandomPos.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AirAndWaterRandomPos {
    public static Vec3 m_148357_(PathfinderMob m, int h, int v, int yOff, double dx, double dz, double range) { return getPos(m, h, v, yOff, dx, dz, range); }
    /**
     * Never null and checks no blocks or restriction; Minecraft's version can return null.
     */
    public static Vec3 getPos(PathfinderMob m, int h, int v, int yOff, double dx, double dz, double range) {
        double angle = Math.atan2(dz, dx) - Math.PI / 2.0 + (2.0 * m.getRandom().m_188500_() - 1.0) * range;
        double dist = Math.sqrt(m.getRandom().m_188500_()) * h;
        return new Vec3(m.getX() - dist * Math.sin(angle), m.getY() + m.getRandom().m_188503_(2 * v + 1) - v + yOff, m.getZ() + dist * Math.cos(angle));
    }
}
