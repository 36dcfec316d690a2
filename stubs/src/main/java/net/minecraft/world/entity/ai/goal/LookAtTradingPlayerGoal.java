// Stand-in for the host class net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal.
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

import net.minecraft.world.entity.npc.AbstractVillager;

public class LookAtTradingPlayerGoal extends LookAtPlayerGoal {
    private final AbstractVillager villager;
    public LookAtTradingPlayerGoal(AbstractVillager v) { super(v, Player.class, 8.0F); this.villager = v; }
    public boolean canUse() { if (villager.isTrading()) { f_25513_ = villager.getTradingPlayer(); return true; } return false; }
}
