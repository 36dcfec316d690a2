/*
 * Sensor for soldier entities that fills several brain memories from what the brain and level
 * already hold. For an IDuelist with a duel, it finds the nearest qualifying challenger among the
 * level's players. It then reads the f_148205_ memory once, falling back to an empty instance, and
 * reuses it for a villager-grudge check and for picking an attack target. Last, it copies the
 * AlethiSoldier entries out of f_148204_.
 */
package us.garlevia.stormward.entity.brain.sensing;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.duel.IDuelist;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.shardbearer.WarformListener;

public class SoldierSpecificSensor extends Sensor<LivingEntity> {

    @Override
    public Set<MemoryModuleType<?>> m_7163_() {
        return ImmutableSet.of(
                MemoryModuleType.f_148204_,
                MemoryModuleType.f_148205_,
                MemoryModuleType.f_148194_,
                MemoryModuleType.f_26335_,
                StormwardMemoryModules.NEAREST_CHALLENGER.get(),
                StormwardMemoryModules.VILLAGE_ATTACKER.get(),
                StormwardMemoryModules.NEARBY_ALETHI_SOLDIERS.get());
    }

    @Override
    protected void m_5578_(@NotNull final ServerLevel pLevel, final LivingEntity pEntity) {
        final Brain<?> brain = pEntity.m_6274_();
        boolean isDuelist = pEntity instanceof IDuelist;

        if (isDuelist && ((IDuelist) pEntity).getDuel() != null) {
            // Players must pass EntitySelector.f_20408_, m_6084_, m_19950_ with a range of 24 and
            // m_6779_, and the duel's isChallenger must be true for them; min over
            // pEntity::m_20280_ keeps the one with the smallest value.
            Optional<ServerPlayer> player = pLevel.m_6907_().stream().filter(EntitySelector.f_20408_)
                    .filter((challengingPlayer) -> challengingPlayer.m_6084_() &&
                            pEntity.m_19950_(challengingPlayer, 24) &&
                            pEntity.m_6779_(challengingPlayer) &&
                            ((IDuelist) pEntity).getDuel().isChallenger(challengingPlayer))
                    .min(Comparator.comparingDouble(pEntity::m_20280_));
            // The Optional is handed over whether or not it holds a player; an entity that is not
            // a duelist, or has no duel, never reaches this write.
            brain.m_21886_(StormwardMemoryModules.NEAREST_CHALLENGER.get(), player);

        }

        final NearestVisibleLivingEntities nearestVisibleLivingEntities =
                brain.m_21952_(
                        MemoryModuleType.f_148205_)
                        .orElse(NearestVisibleLivingEntities.m_186106_());
        Optional<Player> optionalPlayer = this.getAggressor(pEntity, nearestVisibleLivingEntities);
        // VILLAGE_ATTACKER is written only when an aggressor is found; with none, this pass leaves
        // that memory as it was.
        if(optionalPlayer.isPresent()){
            brain.m_21879_(StormwardMemoryModules.VILLAGE_ATTACKER.get(), optionalPlayer.get());
        }

        // This flag decides whether players count as targets below.
        boolean isAngry = brain.m_21874_(MemoryModuleType.f_26335_);

        // Pick the first visible entity this soldier can attack
        brain.m_21886_(MemoryModuleType.f_148194_, nearestVisibleLivingEntities.m_186128_((candidate) -> {
            // A candidate must pass m_148312_ and be a WarformListener or an Enemy; a Player
            // qualifies only while isAngry is true. findFirst keeps the first match in the visible
            // set's iteration order.
            return m_148312_(pEntity, candidate) && (candidate instanceof WarformListener || candidate instanceof Enemy || isAngry && candidate instanceof Player);
        }).findFirst());
        List<AlethiSoldier> nearbyAlethiSoldiers = Lists.newArrayList();
        // An absent f_148204_ gives an empty list, so NEARBY_ALETHI_SOLDIERS is replaced on every
        // pass.
        for (LivingEntity entity : brain.m_21952_(MemoryModuleType.f_148204_).orElse(ImmutableList.of()))
            if (entity instanceof AlethiSoldier alethiSoldier)
                nearbyAlethiSoldiers.add(alethiSoldier);
        brain.m_21879_(StormwardMemoryModules.NEARBY_ALETHI_SOLDIERS.get(), nearbyAlethiSoldiers);
    }

    /**
     * Pairs each visible entity of type f_20492_ with each one of type f_20532_, in that nesting
     * order, and returns the first player that passes m_148312_ and scores -100 or lower on
     * m_35532_ with that villager. For example, two villagers and three players give up to six
     * score checks, and all of the first villager's pairs are tried before the second villager's.
     */
    private Optional<Player> getAggressor(LivingEntity pEntity, NearestVisibleLivingEntities visibleEntities){
        Iterable<LivingEntity> villagers = visibleEntities.m_186123_(candidate -> candidate.m_6095_() == EntityType.f_20492_);
        Iterable<LivingEntity> players = visibleEntities.m_186123_(candidate -> candidate.m_6095_() == EntityType.f_20532_);
        for (LivingEntity potentialVillager : villagers){
            for (LivingEntity potentialPlayer : players){
                if(m_148312_(pEntity, potentialPlayer)){
                    Player player = (Player) potentialPlayer;
                    if (((Villager)potentialVillager).m_35532_(player) <= -100) return Optional.of(player);
                }
            }
        }
        // Empty when no pair reaches the threshold, which includes the case where either list is
        // empty.
        return Optional.empty();
    }
}
