// Stand-in for the host class net.minecraft.world.entity.ai.goal.OpenDoorGoal.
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

public class OpenDoorGoal extends Goal {
    protected Mob f_25189_;
    private final boolean closeDoor;
    public OpenDoorGoal(Mob m, boolean c) { this.f_25189_ = m; this.closeDoor = c; }
    /**
     * Never usable here, unlike the game's goal, which opens doors in the mob's path.
     */
    public boolean canUse() { return false; }
}
