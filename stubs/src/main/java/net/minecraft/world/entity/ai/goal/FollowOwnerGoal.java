// Stand-in for the host class net.minecraft.world.entity.ai.goal.FollowOwnerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal tamable;
    private final double speedModifier;
    private final float startDistance, stopDistance;
    private LivingEntity owner;
    private int timeToRecalcPath;
    /**
     * The fly flag is ignored here; the real goal uses it when choosing where the animal may land
     * beside its owner.
     */
    public FollowOwnerGoal(TamableAnimal t, double s, float start, float stop, boolean fly) { this.tamable = t; this.speedModifier = s; this.startDistance = start; this.stopDistance = stop; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    /** Usable when the owner is farther than the start distance and the animal is not told to sit, nor ridden or leashed. */
    public boolean canUse() {
        LivingEntity o = tamable.m_269323_();
        if (o == null || o.isSpectator() || unableToMove() || tamable.distanceToSqr(o) < startDistance * startDistance) return false;
        owner = o;
        return true;
    }
    public boolean canContinueToUse() { return !tamable.getNavigation().m_26571_() && !unableToMove() && tamable.distanceToSqr(owner) > stopDistance * stopDistance; }
    private boolean unableToMove() { return tamable.m_21827_() || tamable.isPassenger() || tamable.m_21523_(); }
    public void start() { timeToRecalcPath = 0; }
    public void stop() { owner = null; tamable.getNavigation().m_26573_(); }
    /** Looks at the owner and heads for them every half second; twelve blocks or more behind, it comes to a free spot beside them. */
    public void tick() {
        tamable.getLookControl().m_24960_(owner, 10.0F, tamable.m_8132_());
        if (--timeToRecalcPath > 0) return;
        timeToRecalcPath = adjustedTickDelay(10);
        if (tamable.distanceToSqr(owner) >= 144.0) teleportToOwner();
        else tamable.getNavigation().m_5624_(owner, speedModifier);
    }
    private void teleportToOwner() {
        net.minecraft.core.BlockPos o = owner.blockPosition();
        for (int i = 0; i < 10; i++) {
            int dx = tamable.getRandom().m_216332_(-3, 3), dz = tamable.getRandom().m_216332_(-3, 3);
            if (Math.abs(dx) < 2 && Math.abs(dz) < 2) continue;
            net.minecraft.core.BlockPos p = o.m_7918_(dx, tamable.getRandom().m_216332_(-1, 1), dz);
            Level l = tamable.level();
            // Only air checks here; the real spot test also wants a walkable path type and no
            // collision for the animal's box.
            if (l.getBlockState(p).m_60795_() && l.getBlockState(p.m_7494_()).m_60795_() && !l.getBlockState(p.m_7495_()).m_60795_()) {
                tamable.m_7678_(p.getX() + 0.5, p.getY(), p.getZ() + 0.5, tamable.getYRot(), tamable.getXRot());
                tamable.getNavigation().m_26573_();
                return;
            }
        }
    }
}
