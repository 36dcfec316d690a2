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
    public TemptGoal(PathfinderMob m, double s, Ingredient i, boolean scare) { this.f_25924_ = m; this.items = i; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
    public boolean canUse() { return false; }
}
