// Stand-in for the host class net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal.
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

public class MoveTowardsRestrictionGoal extends Goal {
    private final PathfinderMob mob;
    private final double speedModifier;
    public MoveTowardsRestrictionGoal(PathfinderMob m, double s) { this.mob = m; this.speedModifier = s; setFlags(EnumSet.of(Flag.MOVE)); }
    /**
     * Defines no spot or move, unlike the game's goal, which walks toward the restriction centre.
     */
    public boolean canUse() { return !mob.isWithinRestriction(); }
}
