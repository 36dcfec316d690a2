// Stand-in for the host class net.minecraft.world.entity.ai.util.LandRandomPos.
package net.minecraft.world.entity.ai.util;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class LandRandomPos {
    public static Vec3 m_148488_(PathfinderMob m, int h, int v) { return getPos(m, h, v); }
    public static Vec3 getPos(PathfinderMob m, int h, int v) {
        double x = m.getX() + m.getRandom().m_188503_(2 * h + 1) - h;
        double z = m.getZ() + m.getRandom().m_188503_(2 * h + 1) - h;
        // On the ground there: the top of what stands, no more than v blocks above or below the mob.
        int y = m.level().m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, net.minecraft.util.Mth.m_14107_(x), net.minecraft.util.Mth.m_14107_(z));
        return Math.abs(y - m.getY()) > v ? null : new Vec3(x, y, z);
    }
    public static Vec3 m_148492_(PathfinderMob m, int h, int v, Vec3 toward) { return getPosTowards(m, h, v, toward); }
    public static Vec3 getPosTowards(PathfinderMob m, int h, int v, Vec3 toward) { return getPos(m, h, v); }
    public static Vec3 m_148521_(PathfinderMob m, int h, int v, Vec3 away) { return getPosAway(m, h, v, away); }
    public static Vec3 getPosAway(PathfinderMob m, int h, int v, Vec3 away) { return getPos(m, h, v); }
}
