/*
 * Builds a one-shot behavior that sends a PathfinderMob to the SHELTER position. It places a
 * BlockPosTracker there as the look target and a WalkTarget with close-enough distance 0 as the
 * walk target. The float overload wraps a constant speed in a function for the other overload.
 */
package us.garlevia.stormward.entity.brain.behavior;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.behavior.OneShot;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;

public class SetWalkTargetToShelter {
    public static OneShot<PathfinderMob> create(float pSpeedModifier) {
        return create((entity) -> pSpeedModifier);
    }

    public static OneShot<PathfinderMob> create(Function<PathfinderMob, Float> pSpeedModifier) {
        return BehaviorBuilder.m_258034_(
                builder -> builder.group(
                                builder.m_257492_(MemoryModuleType.f_26370_),
                                builder.m_257492_(MemoryModuleType.f_26371_),
                                builder.m_257495_(StormwardMemoryModules.SHELTER.get())
                        )
                        .apply(builder, (walkTarget, lookTarget, shelter) -> (level, entity, gameTime) -> {
                            // Acts only when m_26571_ on the navigation is true. Otherwise it
                            // returns false and leaves both memories as they are, so a path
                            // already in progress is not replaced on every run.
                            if (entity.m_21573_().m_26571_()) {
                                BlockPos shelterPos = builder.m_258051_(shelter);
                                lookTarget.m_257512_(new BlockPosTracker(shelterPos));
                                walkTarget.m_257512_(
                                        new WalkTarget(shelterPos, pSpeedModifier.apply(entity), 0)
                                );
                                return true;
                            }
                            return false;
                        })
        );
    }
}
