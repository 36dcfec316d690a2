/*
 * Builds a behavior that switches a PlateauRunner into celebrating once its current plateau run is
 * a loss and the attack target is gone or finished. On success it stores true in CELEBRATING with
 * pDuration and erases f_26372_, f_26370_ and GEMHEART together, so fighting, walking and the
 * gemheart goal all stop at once. In every other case it returns false and changes nothing.
 */
package us.garlevia.stormward.entity.brain.behavior;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.level.GameRules;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.plateaurun.PlateauRunner;

public class StartCelebratingIfPlateauRunLoss {
    public static BehaviorControl<PlateauRunner> create(int pDuration) {
        return BehaviorBuilder.m_258034_(
                builder -> builder.group(
                        builder.m_257492_(MemoryModuleType.f_26372_),
                        builder.m_257492_(MemoryModuleType.f_26370_),
                        builder.m_257492_(StormwardMemoryModules.GEMHEART.get()),
                        builder.m_258080_(StormwardMemoryModules.CELEBRATING.get())
                ).apply(
                    builder, (attackTarget, walkTarget, gemheart, celebrating) ->
                        (level, entity, gameTime) -> {
                            // A null current run never leads to celebrating.
                            if (entity.getCurrentPlateauRun() != null && entity.getCurrentPlateauRun().isLoss()) {
                                LivingEntity target = builder.m_257828_(attackTarget).orElse(null);
                                // Because && binds tighter than ||, a missing target is enough on
                                // its own. A present target must pass m_21224_, and then either
                                // its type is not f_20532_ or the game rule f_46126_ is true.
                                if (
                                    target == null ||
                                    target.m_21224_() && (target.m_6095_() != EntityType.f_20532_ ||
                                            level.m_46469_().m_46207_(GameRules.f_46126_))
                                ) {
                                    // Stores true with pDuration passed alongside. Erasing the
                                    // other memories follows in the same run, so no other behavior
                                    // sees a half-finished switch.
                                    celebrating.m_257465_(true, pDuration);
                                    attackTarget.m_257971_();
                                    walkTarget.m_257971_();
                                    gemheart.m_257971_();
                                    return true;
                                }
                            }
                            return false;
                    }
                )
        );
    }
}
