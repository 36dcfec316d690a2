// Stand-in for the host class net.minecraft.world.entity.ai.goal.target.NonTameRandomTargetGoal.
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

/**
 * Keeps TargetGoal's canContinueToUse; vanilla overrides it to retest the targeting conditions on
 * the current target.
 */
public class NonTameRandomTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    private final TamableAnimal tamableMob;
    public NonTameRandomTargetGoal(TamableAnimal m, Class<T> c, boolean see, Predicate<LivingEntity> p) { super(m, c, 10, see, false, p); this.tamableMob = m; }
    public boolean canUse() { return !tamableMob.isTame() && super.canUse(); }
}
