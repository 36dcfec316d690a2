/*
 * Builds a brain behavior that needs the CELEBRATING memory present. Each time it runs, it may
 * call m_24901_ on the mob's m_21569_() controller, and it always reports success.
 */
package us.garlevia.stormward.entity.brain.behavior;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;

public class JumpWhileCelebrating {
    public static <E extends Mob> BehaviorControl<E> create(int pChance) {
        return BehaviorBuilder.m_258034_(builder -> builder.group(
                    builder.m_257495_(StormwardMemoryModules.CELEBRATING.get())
                ).apply(
                    builder, celebrating -> (level, entity, gameTime) -> {
                        // Skips when m_20159_ holds. Otherwise m_188503_(pChance) == 0 gives odds
                        // of 1 in pChance per run, for example 1 in 20 when pChance is 20.
                        if (!entity.m_20159_() && entity.m_217043_().m_188503_(pChance) == 0) {
                            entity.m_21569_().m_24901_();
                        }
                        return true;
                }));
    }
}
