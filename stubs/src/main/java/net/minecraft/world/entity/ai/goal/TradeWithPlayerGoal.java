// Stand-in for the host class net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal.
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

public class TradeWithPlayerGoal extends Goal {
    private final AbstractVillager mob;
    public TradeWithPlayerGoal(AbstractVillager v) { this.mob = v; setFlags(EnumSet.of(Flag.JUMP, Flag.MOVE)); }
    /**
     * The game's goal also fails when the trading player is over four blocks away.
     */
    public boolean canUse() { return mob.isAlive() && !mob.isInWater() && mob.onGround() && mob.isTrading(); }
    public void start() { mob.getNavigation().m_26573_(); }
    public void stop() { mob.setTradingPlayer(null); }
}
