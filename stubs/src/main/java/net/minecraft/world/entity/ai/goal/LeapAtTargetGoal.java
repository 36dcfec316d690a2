// Stand-in for the host class net.minecraft.world.entity.ai.goal.LeapAtTargetGoal.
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

public class LeapAtTargetGoal extends Goal {
    private final Mob mob;
    private final float yd;
    public LeapAtTargetGoal(Mob m, float y) { this.mob = m; this.yd = y; setFlags(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    public boolean canUse() { return false; }
}
