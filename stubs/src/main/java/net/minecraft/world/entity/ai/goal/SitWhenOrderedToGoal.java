// Stand-in for the host class net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal.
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

public class SitWhenOrderedToGoal extends Goal {
    private final TamableAnimal mob;
    public SitWhenOrderedToGoal(TamableAnimal t) { this.mob = t; setFlags(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    /**
     * The game's goal also sits when no owner is found, and not beside a hurt owner.
     */
    public boolean canUse() { return mob.isTame() && mob.isOrderedToSit() && !mob.isInWater() && mob.onGround(); }
    public void start() { mob.getNavigation().m_26573_(); mob.setInSittingPose(true); }
    public void stop() { mob.setInSittingPose(false); }
}
