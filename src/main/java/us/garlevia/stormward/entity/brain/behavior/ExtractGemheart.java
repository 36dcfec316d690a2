/*
 * Keeps a PlateauRunner at its gemheart while EXTRACTOR is true and the GEMHEART position is
 * within extractRange of the block's centre. At start it sets EXTRACTING_GEMHEART to true, and at
 * stop it erases that memory, so the flag lasts exactly as long as a run. Each tick it writes a
 * BlockPosTracker for the gemheart into f_26371_.
 */
package us.garlevia.stormward.entity.brain.behavior;

import com.google.common.collect.ImmutableMap;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.Behavior;
import net.minecraft.world.entity.ai.behavior.BlockPosTracker;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.ai.memory.MemoryStatus;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.brain.memory.StormwardMemoryModules;
import us.garlevia.stormward.entity.plateaurun.PlateauRunner;

public class ExtractGemheart<E extends PlateauRunner> extends Behavior<E> {

    /**
     * Distance limit in blocks. It is squared before the comparison, so a value of 3 accepts a
     * squared distance of up to 9.
     */
    private final int extractRange;

    public ExtractGemheart(int pExtractRange) {
        super(ImmutableMap.of(
                StormwardMemoryModules.GEMHEART.get(),
                MemoryStatus.VALUE_PRESENT,
                StormwardMemoryModules.EXTRACTOR.get(),
                MemoryStatus.VALUE_PRESENT,
                StormwardMemoryModules.EXTRACTING_GEMHEART.get(),
                MemoryStatus.REGISTERED
        ), 1200);
        extractRange = pExtractRange;
    }

    @Override
    protected boolean m_6114_(@NotNull ServerLevel pLevel, @NotNull E pOwner) {
        Brain<?> brain = pOwner.m_6274_();
        // A missing EXTRACTOR memory counts as false. A missing GEMHEART makes the map step empty,
        // which also yields false.
        return brain.m_21952_(StormwardMemoryModules.EXTRACTOR.get()).orElse(false) &&
                brain.m_21952_(StormwardMemoryModules.GEMHEART.get())
                        .map(gemheartPos -> pOwner.m_20182_().m_82546_(gemheartPos.m_252807_()).m_165925_() <= extractRange * extractRange)
                        .orElse(false);
    }

    @Override
    protected boolean m_6737_(@NotNull ServerLevel pLevel, E pEntity, long pGameTime) {
        Brain<?> brain = pEntity.m_6274_();
        // Both memories are checked before the range test, so erasing either one ends the run.
        return brain.m_21874_(StormwardMemoryModules.GEMHEART.get()) && brain.m_21874_(StormwardMemoryModules.EXTRACTOR.get()) && m_6114_(pLevel, pEntity);
    }

    @Override
    protected void m_6735_(@NotNull ServerLevel pLevel, E pEntity, long pGameTime) {
        pEntity.m_6274_().m_21879_(StormwardMemoryModules.EXTRACTING_GEMHEART.get(), true);
    }

    @Override
    protected void m_6732_(@NotNull ServerLevel pLevel, E pEntity, long pGameTime) {
        pEntity.m_6274_().m_21936_(StormwardMemoryModules.EXTRACTING_GEMHEART.get());
    }

    @Override
    protected void m_6725_(@NotNull ServerLevel pLevel, E pOwner, long pGameTime) {
        Brain<?> brain = pOwner.m_6274_();
        // If GEMHEART was erased between checks, the tracker is not written.
        brain.m_21952_(StormwardMemoryModules.GEMHEART.get()).ifPresent(
                gemheartPos -> brain.m_21879_(MemoryModuleType.f_26371_, new BlockPosTracker(gemheartPos))
        );
    }
}
