/*
 * Makes a PathfinderMob wander at random while EXPOSED_TO_HIGHSTORM is present and SHELTER is
 * absent. At start it erases any f_26370_ walk target. On each tick where m_26571_ holds, it asks
 * LandRandomPos for a point with arguments 5 and 4 and stores that point as the walk target at
 * speedMultiplier.
 */
package us.garlevia.stormward.entity.brain.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;
import net.minecraft.world.entity.ai.memory.WalkTarget;
import net.minecraft.world.entity.ai.util.LandRandomPos;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;

public class NoShelterPanic extends Behavior<PathfinderMob> {
    private final float speedMultiplier;
    public NoShelterPanic(float pSpeedMultiplier) {
        super(ImmutableMap.of(
                StormwardMemoryModules.EXPOSED_TO_HIGHSTORM.get(),
                MemoryStatus.VALUE_PRESENT,
                StormwardMemoryModules.SHELTER.get(),
                MemoryStatus.VALUE_ABSENT
        ));
        speedMultiplier = pSpeedMultiplier;
    }

    @Override
    protected boolean m_6737_(@NotNull ServerLevel pLevel, @NotNull PathfinderMob pEntity, long pGameTime) {
        // Always returns true, so this check never ends a run by itself.
        return true;
    }

    @Override
    protected void m_6735_(@NotNull ServerLevel pLevel, PathfinderMob pEntity, long pGameTime) {
        // Erases a walk target left by earlier behaviors, so the mob does not keep heading for it.
        pEntity.m_6274_().m_21936_(MemoryModuleType.f_26370_);
    }

    @Override
    protected void m_6725_(@NotNull ServerLevel pLevel, PathfinderMob pOwner, long pGameTime) {
        if (pOwner.m_21573_().m_26571_()) {
            Vec3 pos = LandRandomPos.m_148488_(pOwner, 5, 4);
            // A null result leaves the memory unchanged, and the mob tries again on a later tick.
            if (pos != null) {
                pOwner.m_6274_().m_21879_(MemoryModuleType.f_26370_, new WalkTarget(pos, speedMultiplier, 0));
            }
        }
    }
}
