// Stand-in for the host class net.minecraft.world.entity.ai.goal.TemptGoal.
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

import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    protected final PathfinderMob f_25924_;
    protected Player f_25925_;
    private final Ingredient items;
    private final double speedModifier;
    private final net.minecraft.world.entity.ai.targeting.TargetingConditions targetingConditions;
    private int calmDown;
    public TemptGoal(PathfinderMob m, double s, Ingredient i, boolean scare) {
        this.f_25924_ = m; this.speedModifier = s; this.items = i; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
        this.targetingConditions = net.minecraft.world.entity.ai.targeting.TargetingConditions.m_148353_().m_26883_(10.0).m_148355_().m_26888_(this::shouldFollow);
    }
    private boolean shouldFollow(LivingEntity e) { return items.test(e.m_21205_()) || items.test(e.m_21206_()); }
    /** Usable when a player within ten blocks holds the food, after a calm-down of five seconds since it last followed one. */
    public boolean canUse() {
        if (calmDown > 0) { calmDown--; return false; }
        f_25925_ = f_25924_.level().getNearestPlayer(targetingConditions, f_25924_, f_25924_.getX(), f_25924_.getEyeY(), f_25924_.getZ());
        return f_25925_ != null;
    }
    public boolean canContinueToUse() { return canUse(); }
    public void stop() { f_25925_ = null; f_25924_.getNavigation().m_26573_(); calmDown = reducedTickDelay(100); }
    /** Looks at the player and walks up to within two and a half blocks of them. */
    public void tick() {
        f_25924_.getLookControl().m_24960_(f_25925_, f_25924_.m_8085_() + 20, f_25924_.m_8132_());
        if (f_25924_.distanceToSqr(f_25925_) < 6.25) f_25924_.getNavigation().m_26573_();
        else f_25924_.getNavigation().m_5624_(f_25925_, speedModifier);
    }
}
