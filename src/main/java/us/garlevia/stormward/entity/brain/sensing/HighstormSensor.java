package us.garlevia.stormward.entity.brain.sensing;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensor;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.weather.Highstorm;

/**
 * Keeps EXPOSED_TO_HIGHSTORM and a SHELTER position up to date for pathfinding mobs.
 */
public class HighstormSensor extends Sensor<PathfinderMob> {
    /**
     * The range to search for shelter.
     */
    private static final int SHELTER_RANGE = 16;

    /**
     * The number of random positions to try when looking for a shelter.
     */
    private static final int TRIES = 10;

    @Override
    public @NotNull Set<MemoryModuleType<?>> m_7163_() {
        return ImmutableSet.of(StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get(), StormwardMemoryModules.SHELTER.get());
    }

    @Override
    protected void m_5578_(@NotNull final ServerLevel pLevel, @NotNull final PathfinderMob pEntity) {
        // Set whether this entity is in a highstorm
        final boolean inHighstorm = Highstorm.isEntityInHighstorm(pEntity);
        // Only ground navigation receives the highstorm flag. Other navigation types are left as
        // they are.
        if (pEntity.m_21573_() instanceof GroundPathNavigation navigation)
            navigation.m_26490_(inHighstorm);

        final Brain<?> brain = pEntity.m_6274_();
        // Exposure needs both an active highstorm for the entity and an exposed block at its
        // position. When not exposed, the memory is erased rather than set to false, so readers
        // should test for its presence.
        final boolean exposedToHighstorm = inHighstorm
                && Highstorm.isBlockExposed(pLevel, pEntity.m_20183_());
        if (exposedToHighstorm)
            brain.m_21879_(StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get(), true);
        else
            brain.m_21936_(StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get());

        // Start looking for a shelter if no shelter exists
        final BlockPos shelterPos = brain.m_21952_(StormwardMemoryModules.SHELTER.get()).orElse(null);
        // The current block is tried first. Failing that, TRIES random offsets are sampled, with x
        // and z from -16 to 15 and y from -3 to 2. Each hit overwrites SHELTER, so the last
        // sheltered sample wins, not the nearest.
        if (shelterPos == null) {
            // Try the current block - is it a shelter?
            if (!trySetShelter(pLevel, pEntity.m_20183_(), brain)) {
                // Not a shelter - try some nearby ones
                final RandomSource random = pEntity.m_217043_();
                final BlockPos center = pEntity.m_20183_();
                for (int i = 0; i < TRIES; i++) {
                    final BlockPos pos = center.m_7918_(
                            random.m_188503_(SHELTER_RANGE * 2) - SHELTER_RANGE,
                            random.m_188503_(6) - 3,
                            random.m_188503_(SHELTER_RANGE * 2) - SHELTER_RANGE);
                    trySetShelter(pLevel, pos, brain);
                }
            }
        } else if (!isShelter(pLevel, shelterPos) || pEntity.m_20238_(shelterPos.m_252807_()) > 256)
            brain.m_21936_(StormwardMemoryModules.SHELTER.get()); // Delete the old shelter pos
    }

    /**
     * Returns whether pPos qualified. The sampling loop ignores the result and keeps trying.
     */
    protected boolean trySetShelter(final ServerLevel pLevel, final BlockPos pPos, final Brain<?> brain) {
        if (isShelter(pLevel, pPos)) {
            brain.m_21879_(StormwardMemoryModules.SHELTER.get(), pPos);
            return true;
        } else return false;
    }

    /**
     * Returns whether or not a block pos is a valid shelter during highstorms.
     *
     * @param pLevel the server level
     * @param pPos the position to check
     */
    protected boolean isShelter(final ServerLevel pLevel, final BlockPos pPos) {
        return !Highstorm.isBlockExposed(pLevel, pPos)
                && pLevel.m_220419_(pPos) >= 0; // Check light level
    }
}
