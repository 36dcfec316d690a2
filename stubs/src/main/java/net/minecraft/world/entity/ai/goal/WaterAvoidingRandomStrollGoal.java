// Stand-in for the host class net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal.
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

public class WaterAvoidingRandomStrollGoal extends RandomStrollGoal {
    /**
     * Never read here, while the game's class weighs it in picking spots and leaves water for
     * land.
     */
    protected final float f_25985_;
    public WaterAvoidingRandomStrollGoal(PathfinderMob m, double s) { this(m, s, 0.001F); }
    public WaterAvoidingRandomStrollGoal(PathfinderMob m, double s, float p) { super(m, s); this.f_25985_ = p; }
}
