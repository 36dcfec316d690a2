// Stand-in for the host class net.minecraft.world.entity.ai.util.GoalUtils.
package net.minecraft.world.entity.ai.util;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;

public class GoalUtils {
    public static boolean m_26894_(Mob m) { return hasGroundPathNavigation(m); }
    public static boolean hasGroundPathNavigation(Mob m) { return m.getNavigation() instanceof GroundPathNavigation; }
    public static boolean m_148442_(PathfinderMob m, int r) { return mobRestricted(m, r); }
    public static boolean mobRestricted(PathfinderMob m, int r) { return m.hasRestriction() && m.getRestrictCenter().m_123314_(m.blockPosition(), (double) (m.getRestrictRadius() + r) + 1.0); }
    public static boolean m_148451_(BlockPos p, PathfinderMob m) { return isRestricted(p, m); }
    public static boolean isRestricted(BlockPos p, PathfinderMob m) { return !m.isWithinRestriction(p); }
}
