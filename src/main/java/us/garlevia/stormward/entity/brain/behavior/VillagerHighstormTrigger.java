/*
 * Villager brain behavior that switches a villager into one activity while it stands in a
 * highstorm. Both overridden checks ask Highstorm.isEntityInHighstorm, so the behavior can start
 * only inside a storm and keeps running for as long as the villager stays in it. On start it
 * erases five memories, but only if the activity is not already active, and then sets that
 * activity.
 */
package us.garlevia.stormward.entity.brain.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.schedule.Activity;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.weather.Highstorm;

public class VillagerHighstormTrigger extends Behavior<Villager> {
    public VillagerHighstormTrigger() {
        // An empty memory map means no memory has to be present or absent before the behavior may
        // start.
        super(ImmutableMap.of());
    }

    @Override
    protected boolean m_6114_(@NotNull ServerLevel pLevel, @NotNull Villager pOwner) {
        return Highstorm.isEntityInHighstorm(pOwner);
    }

    @Override
    protected boolean m_6737_(@NotNull ServerLevel pLevel, @NotNull Villager pEntity, long pGameTime) {
        return isInHighstorm(pEntity);
    }

    @Override
    protected void m_6735_(@NotNull ServerLevel pLevel, @NotNull Villager pEntity, long pGameTime) {
        Brain<?> brain = pEntity.m_6274_();

        // Memories are erased only when the villager enters the activity. A start while the
        // activity is already active keeps whatever was stored since.
        if (!brain.m_21954_(Activity.f_37987_)) {
            brain.m_21936_(MemoryModuleType.f_26377_);
            brain.m_21936_(MemoryModuleType.f_26370_);
            brain.m_21936_(MemoryModuleType.f_26371_);
            brain.m_21936_(MemoryModuleType.f_26375_);
            brain.m_21936_(MemoryModuleType.f_26374_);
        }

        // This runs whether or not the memories were erased, so every start leaves the activity
        // set.
        brain.m_21889_(Activity.f_37987_);
    }

    private static boolean isInHighstorm(Villager pEntity) {
        return Highstorm.isEntityInHighstorm(pEntity);
    }
}
