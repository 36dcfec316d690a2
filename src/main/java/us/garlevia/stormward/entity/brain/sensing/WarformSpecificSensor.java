/*
 * Sensor for warform entities that reads the f_148205_ memory once, falling back to an empty
 * instance, and fills three memories from it and from f_148204_. It records the first visible
 * entity that wears carapace and passes m_148312_. It picks an attack target from AlethiSoldier,
 * Chasmfiend and, when provoked, players. It gathers WarformListener neighbours into a new list.
 * GEMHEART is only read here, and a remembered gemheart makes players count as targets.
 */
package us.garlevia.stormward.entity.brain.sensing;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;

import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.NearestVisibleLivingEntities;
import net.minecraft.world.entity.ai.sensing.Sensor;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.WarformAi;
import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.chasmfiend.Chasmfiend;
import us.garlevia.stormward.entity.shardbearer.AlethiSoldier;
import us.garlevia.stormward.entity.shardbearer.WarformListener;

public class WarformSpecificSensor extends Sensor<LivingEntity> {

    @Override
    public @NotNull  Set<MemoryModuleType<?>> m_7163_() {
        return ImmutableSet.of(
                MemoryModuleType.f_148205_,
                MemoryModuleType.f_148204_,
                MemoryModuleType.f_148194_,
                MemoryModuleType.f_26335_,
                StormwardMemoryModules.NEAREST_TARGETABLE_PLAYER_WEARING_CARAPACE.get(),
                StormwardMemoryModules.GEMHEART.get(),
                StormwardMemoryModules.NEARBY_WARFORM_LISTENERS.get());
    }

    @Override
    protected void m_5578_(@NotNull final ServerLevel pLevel, final LivingEntity pEntity) {
        final Brain<?> brain = pEntity.m_6274_();
        final NearestVisibleLivingEntities nearestVisibleLivingEntities =
                brain.m_21952_(
                        MemoryModuleType.f_148205_)
                        .orElse(NearestVisibleLivingEntities.m_186106_());
        // The Optional from findFirst is passed on whether or not it holds an entity.
        brain.m_21886_(StormwardMemoryModules.NEAREST_TARGETABLE_PLAYER_WEARING_CARAPACE.get(),
                nearestVisibleLivingEntities.m_186128_((candidate) ->
                        WarformAi.isWearingCarapace(candidate) &&
                                m_148312_(pEntity, candidate))
                        .findFirst());


        // isAngry is true when m_21874_ reports f_26335_, or when a GEMHEART position is present.
        // For example, a warform with a gemheart position but no f_26335_ value still treats a
        // visible Player as a target.
        boolean isAngry = brain.m_21874_(MemoryModuleType.f_26335_) || brain.m_21952_(
                StormwardMemoryModules.GEMHEART.get()).isPresent();

        // Pick the first visible entity this warform can attack
        brain.m_21886_(MemoryModuleType.f_148194_,
                nearestVisibleLivingEntities.m_186128_(
                        (candidate) -> m_148312_(pEntity, candidate) && (candidate instanceof AlethiSoldier ||
                                candidate instanceof Chasmfiend || isAngry && candidate instanceof Player))
                        .findFirst());

        // Filter each entity to find all the warform listeners
        List<WarformListener> nearbyWarformListeners = Lists.newArrayList();
        // Listeners are copied in the order f_148204_ gives them; an absent memory gives an empty
        // list, so NEARBY_WARFORM_LISTENERS is still written on that pass.
        for (LivingEntity entity : brain.m_21952_(MemoryModuleType.f_148204_).orElse(ImmutableList.of()))
            if (entity instanceof WarformListener listener)
                nearbyWarformListeners.add(listener);
        brain.m_21879_(StormwardMemoryModules.NEARBY_WARFORM_LISTENERS.get(), nearbyWarformListeners);
    }
}
