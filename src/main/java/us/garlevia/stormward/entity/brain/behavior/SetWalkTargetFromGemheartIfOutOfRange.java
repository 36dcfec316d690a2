/*
 * Builds a one-shot behavior that keeps a mob within pCloseEnoughDist of the GEMHEART block. When
 * the mob is farther away, it points both look and walk targets at the gemheart; otherwise it
 * erases the walk target. The float overload wraps a constant speed in a function and hands off to
 * the other overload.
 */
package us.garlevia.stormward.entity.brain.behavior;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.behavior.OneShot;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.WalkTarget;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;

public class SetWalkTargetFromGemheartIfOutOfRange {
    public static OneShot<LivingEntity> create(float pSpeedModifier, int pCloseEnoughDist) {
        return create((entity) -> pSpeedModifier, pCloseEnoughDist);
    }

    public static OneShot<LivingEntity> create(Function<LivingEntity, Float> pSpeedModifier, int pCloseEnoughDist) {
        return BehaviorBuilder.m_258034_(
                builder -> builder.group(
                                builder.m_257492_(MemoryModuleType.f_26370_),
                                builder.m_257492_(MemoryModuleType.f_26371_),
                                builder.m_257495_(StormwardMemoryModules.GEMHEART.get())
                        )
                        .apply(builder,(walkTarget, lookTarget, gemheart) -> (level, entity, gameTime) -> {
                            BlockPos gemheartPos = builder.m_258051_(gemheart);
                            // Compares the squared distance from the mob to the block centre with
                            // pCloseEnoughDist squared. With a value of 4, a squared distance of
                            // 17 starts a walk and 16 does not.
                            if (entity.m_20182_().m_82546_(gemheartPos.m_252807_()).m_165925_() > pCloseEnoughDist * pCloseEnoughDist) {
                                lookTarget.m_257512_(new BlockPosTracker(gemheartPos));
                                walkTarget.m_257512_(
                                        new WalkTarget(
                                                gemheartPos,
                                                pSpeedModifier.apply(entity),
                                                pCloseEnoughDist
                                        )
                                );
                            } else {
                                // Within range only the walk target is erased. The look target
                                // keeps its previous value.
                                walkTarget.m_257971_();
                            }
                            // Reports success whether or not a walk target was set.
                            return true;
                        })
        );
    }
}
