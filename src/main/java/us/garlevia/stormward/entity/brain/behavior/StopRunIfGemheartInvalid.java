/*
 * Supplies a factory, create, whose lambda takes the GEMHEART position from the brain through the
 * builder instance, tests the block state there against StormwardBlockTags.GEMHEARTS, and calls
 * m_257971_ on that memory when the test fails.
 */
package us.garlevia.stormward.entity.brain.behavior;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.tag.StormwardBlockTags;

/**
 * Forgets the remembered gemheart once the block at its position is no longer a gemheart.
 */
public class StopRunIfGemheartInvalid {

    public static <E extends Mob> BehaviorControl<E> create() {
        return BehaviorBuilder.m_258034_((instance) -> {
            return instance.group(
                    instance.m_257495_(StormwardMemoryModules.GEMHEART.get()))
                    .apply(instance, (gemheart) -> (serverLevel, mob, gameTime) -> {
                        if (!serverLevel.m_8055_(instance.m_258051_(gemheart)).m_204336_(StormwardBlockTags.GEMHEARTS))
                            gemheart.m_257971_();
                        // The result is true whether or not the memory was touched, so a run of
                        // this check never reports failure.
                        return true;
                    });
        });
    }
}
