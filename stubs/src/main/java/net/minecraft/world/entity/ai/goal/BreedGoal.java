// Stand-in for the host class net.minecraft.world.entity.ai.goal.BreedGoal.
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

public class BreedGoal extends Goal {
    protected final Animal f_25113_;
    protected Animal f_25115_;
    private final double speedModifier;
    public BreedGoal(Animal a, double s) { this.f_25113_ = a; this.speedModifier = s; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { return false; }
}
