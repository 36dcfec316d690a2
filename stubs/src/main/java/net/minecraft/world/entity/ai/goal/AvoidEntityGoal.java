// Stand-in for the host class net.minecraft.world.entity.ai.goal.AvoidEntityGoal.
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

import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    protected T f_25016_;
    protected final float f_25017_;
    protected final Class<T> f_25018_;
    protected final Predicate<LivingEntity> f_25019_;
    protected final Predicate<LivingEntity> f_25020_;
    private final double walkSpeedModifier, sprintSpeedModifier;

    public AvoidEntityGoal(PathfinderMob m, Class<T> c, float d, double w, double s) { this(m, c, e -> true, d, w, s, e -> true); }
    public AvoidEntityGoal(PathfinderMob m, Class<T> c, Predicate<LivingEntity> p, float d, double w, double s, Predicate<LivingEntity> q) {
        this.f_25015_ = m; this.f_25018_ = c; this.f_25019_ = p; this.f_25017_ = d; this.walkSpeedModifier = w; this.sprintSpeedModifier = s; this.f_25020_ = q;
        setFlags(EnumSet.of(Flag.MOVE));
    }
    public AvoidEntityGoal(PathfinderMob m, Class<T> c, float d, double w, double s, Predicate<LivingEntity> p) { this(m, c, e -> true, d, w, s, p); }
    public boolean canUse() { return false; }
}
