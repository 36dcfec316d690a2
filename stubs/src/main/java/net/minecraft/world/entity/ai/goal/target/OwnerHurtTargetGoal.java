// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.phys.AABB;

public class OwnerHurtTargetGoal extends TargetGoal {
    private final TamableAnimal tameAnimal;
    public OwnerHurtTargetGoal(TamableAnimal t) { super(t, false); this.tameAnimal = t; setFlags(EnumSet.of(Flag.TARGET)); }
    public boolean canUse() { return false; }
}
