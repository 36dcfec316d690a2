// Stand-in for the host class net.minecraft.world.entity.ai.goal.InteractGoal.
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

public class InteractGoal extends LookAtPlayerGoal {
    public InteractGoal(Mob m, Class<? extends LivingEntity> c, float d) { super(m, c, d); setFlags(EnumSet.of(Flag.LOOK, Flag.MOVE)); }
    public InteractGoal(Mob m, Class<? extends LivingEntity> c, float d, float p) { super(m, c, d, p); setFlags(EnumSet.of(Flag.LOOK, Flag.MOVE)); }
}
