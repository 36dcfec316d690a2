// Stand-in for the host class net.minecraft.world.entity.ai.sensing.PlayerSensor.
package net.minecraft.world.entity.ai.sensing;

import java.util.Comparator;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;

/** Remembers the nearest player seen within 16 blocks, and the nearest one that may be attacked. */
public class PlayerSensor extends Sensor<LivingEntity> {
    public Set<MemoryModuleType<?>> requires() { return Set.of(MemoryModuleType.f_26368_, MemoryModuleType.f_148206_); }
    protected void doTick(ServerLevel l, LivingEntity e) {
        java.util.List<Player> seen = l.players().stream().map(p -> (Player) p).filter(p -> !p.isSpectator() && p.distanceToSqr(e) < 256.0 && e.hasLineOfSight(p))
                .sorted(Comparator.comparingDouble(e::distanceToSqr)).toList();
        // Uses bare line of sight; Minecraft tests isEntityTargetable and also stores the full
        // sorted player list.
        e.getBrain().setMemory(MemoryModuleType.f_26368_, seen.stream().findFirst());
        e.getBrain().setMemory(MemoryModuleType.f_148206_, seen.stream().filter(p -> isEntityAttackable(e, p)).findFirst());
    }
}
