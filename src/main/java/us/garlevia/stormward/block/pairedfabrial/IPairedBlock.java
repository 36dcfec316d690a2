/*
 * Shared default behavior for blocks whose block entities link in pairs. Placement and removal
 * hooks forward to the IPairedBlockEntity at the position, but only when the block itself truly
 * appears or disappears. An empty-handed main-hand use plays pair effects at this block and its
 * loaded partner. A block event with the id from pairEventId replays paired or unpaired effects.
 * Sound and particle effects run only when the level's m_5776_ check passes.
 */
package us.garlevia.stormward.block.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.pairedfabrial.IPairedBlockEntity;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public interface IPairedBlock {
    default void onPairedBlockPlace(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, @NotNull BlockState pOldState, boolean pMovedByPiston) {
        // Skips piston moves and state changes within the same block, so that only a genuine new
        // placement notifies the block entity. It also does nothing if the entity at pPos is not
        // an IPairedBlockEntity.
        if (!pMovedByPiston && !pOldState.m_60713_(pState.m_60734_()) && pLevel.m_7702_(pPos) instanceof IPairedBlockEntity pairedEntity)
            pairedEntity.onPairedBlockPlace(pLevel, pPos, pState);
    }

    default void onPairedBlockRemove(BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, BlockState pNewState, boolean pIsMoving) {
        // Mirrors the placement check: it ignores moves and replacements by the same block, so
        // changing a property never unpairs the entity.
        if (!pIsMoving && !pState.m_60713_(pNewState.m_60734_()) && pLevel.m_7702_(pPos) instanceof IPairedBlockEntity pairedEntity)
            pairedEntity.onPairedBlockRemove(pLevel, pPos, pState);
    }

    default boolean canPairWith(BlockState pState, BlockState pOtherState) {
        // Only states of the same block can pair. For example, two states of one block with
        // different FACING values still pair.
        return pState.m_60713_(pOtherState.m_60734_());
    }

    /**
     * Handles empty main-hand use of a paired block by playing the pair effects at this block and, if loaded, at its pair.
     *
     * Blocks should call this from {@code Block.use} before falling back to their own behavior.
     */
    default InteractionResult usePairedBlock(@NotNull BlockState pState, Level pLevel, @NotNull BlockPos pPos, @NotNull Player pPlayer, @NotNull InteractionHand pHand, @NotNull BlockHitResult pHit) {
        // All four conditions must hold: main hand, empty stack, a paired entity, and an existing
        // pair. Otherwise PASS lets the caller fall back.
        if (pHand == InteractionHand.MAIN_HAND && pPlayer.m_21120_(pHand).m_41619_() && pLevel.m_7702_(pPos) instanceof IPairedBlockEntity pairedEntity && pairedEntity.hasPair()) {
            playPairEffects(pLevel, pPos, true);
            BlockPos pairPos = pairedEntity.getPairPos();
            if (pLevel.m_46749_(pairPos))
                playPairEffects(pLevel, pairPos, true);
            // Returns a result that depends on f_46443_, so both sides report that the use was
            // handled.
            return InteractionResult.m_19078_(pLevel.f_46443_);
        }
        return InteractionResult.PASS;
    }

    default boolean triggerPairedBlockEvent(@NotNull BlockState pState, @NotNull Level pLevel, @NotNull BlockPos pPos, int pId, int pParam) {
        if (pId == pairEventId()) {
            // A parameter of 0 plays the paired effects and any other value plays the unpaired
            // ones. Event ids that don't match return false.
            playPairEffects(pLevel, pPos, pParam == 0);
            return true;
        }
        return false;
    }

    default int pairEventId() {
        // Defaults to 0. Implementors whose blocks already use id 0 for other events can override
        // this to keep the two apart.
        return 0;
    }

    static void playPairEffects(Level pLevel, BlockPos pPos, boolean pPaired) {
        // Calls where m_5776_ is false do nothing at all, neither sound nor particles.
        if (pLevel.m_5776_()) {
            if (pPaired)
                pLevel.m_245747_(pPos, StormwardSoundEvents.FABRIAL_PAIR.get(), SoundSource.BLOCKS, 1, 1, false);
            else
                pLevel.m_245747_(pPos, StormwardSoundEvents.FABRIAL_UNPAIR.get(), SoundSource.BLOCKS, 1, 1 - pLevel.f_46441_.m_188501_() * 0.1f, false);
            playPairParticles(pLevel, pPos);
        }
    }

    static void playPairParticles(Level pLevel, BlockPos pPos) {
        if (pLevel.m_5776_()) {
            var random = pLevel.f_46441_;
            // Spawns 12 particles, each placed independently.
            for (int i = 0; i < 12; i++) {
                // Chooses which axis stays free. The other two axes are pinned at ±0.5 from
                // m_252807_, so each particle lands on one of the edges of the unit cube around
                // that point. In case 0, x and y are pinned, which gives an edge running along z.
                Vec3 pos = switch (random.m_188503_(3)) {
                case 0 -> pPos.m_252807_().m_82520_(random.m_188499_() ? 0.5D : -0.5D, random.m_188499_() ? 0.5D : -0.5D, random.m_188500_() - 0.5D);
                case 1 -> pPos.m_252807_().m_82520_(random.m_188499_() ? 0.5D : -0.5D, random.m_188500_() - 0.5D, random.m_188499_() ? 0.5D : -0.5D);
                default -> pPos.m_252807_().m_82520_(random.m_188500_() - 0.5D, random.m_188499_() ? 0.5D : -0.5D, random.m_188499_() ? 0.5D : -0.5D);
                };

                // Each velocity component is a random value in [-0.01, 0.01), so the particles
                // drift only slightly.
                pLevel.m_7106_(
                        StormwardParticles.STORMLIGHT.get(),
                        pos.f_82479_,
                        pos.f_82480_,
                        pos.f_82481_,
                        0.01D * (Math.random() * 2D - 1D),
                        0.01D * (Math.random() * 2D - 1D),
                        0.01D * (Math.random() * 2D - 1D)
                );
            }
        }
    }
}
