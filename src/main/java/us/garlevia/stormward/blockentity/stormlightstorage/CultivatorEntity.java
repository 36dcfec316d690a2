/*
 * Every time the level's m_46467_ value is a multiple of PULSE_INTERVAL and the block holds any
 * Stormlight, it grows bonemealable blocks in a disc around itself on the server and pays for them
 * from its own storage. On the client, the same tick spawns a ring of particles and plays a sound
 * instead. The inherited transfer and highstorm logic runs first through super.tick.
 */
package us.garlevia.stormward.blockentity.stormlightstorage;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.particle.StormwardParticles;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class CultivatorEntity extends StormlightTransferBlockEntity {
    private static final int PULSE_INTERVAL = 80;
    private static final int RANGE = 4;
    private static final int PARTICLE_COUNT = 30;
    /**
     * Each unit of Stormlight pays for a group of up to three grown blocks; see the cost counting
     * in tick.
     */
    private static final int BLOCKS_PER_COST = 3;

    public CultivatorEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.CULTIVATOR.get(), pPos, pBlockState);
    }

    @Override
    protected void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // The parent tick runs first, so transfers and highstorm intake land before the stored
        // amount is read for this pulse.
        super.tick(pLevel, pPos, pState);

        // Read once per tick; the cost loop below never charges more than this value.
        int amount = StormlightStorageHelper.getStormlight(this);
        if (pLevel.m_46467_() % PULSE_INTERVAL == 0 && amount > 0) {
            if (pLevel instanceof ServerLevel serverLevel) {
                int costCounter = 0;
                int remainingBlocks = 0;

                // Scans a box from one layer below to the cultivator's own layer and RANGE blocks
                // out each way horizontally, so 9 x 2 x 9 = 162 positions before the distance
                // filter.
                for (BlockPos blockPos : BlockPos.m_121940_(
                        pPos.m_7918_(-RANGE, -1, -RANGE),
                        pPos.m_7918_(RANGE, 0, RANGE))) {
                    // Only blocks within a radius of 4.5 blocks
                    if (pPos.m_123331_(blockPos) > 20.25) {
                        continue;
                    }
                    BlockState blockState = pLevel.m_8055_(blockPos);
                    // A block is grown only if it is bonemealable, reports itself a valid target,
                    // and passes its success check with the level's random.
                    if (blockState.m_60734_() instanceof BonemealableBlock bonemealableBlock
                            && bonemealableBlock.m_7370_(pLevel, blockPos, blockState)
                            && bonemealableBlock.m_214167_(pLevel, pLevel.f_46441_, blockPos, blockState)) {
                        bonemealableBlock.m_214148_(serverLevel, pLevel.f_46441_, blockPos, blockState);
                        // The first block of each group adds one to costCounter and the next two
                        // reuse that unit. With amount 2, blocks 1-3 cost 1 and block 4 raises the
                        // cost to 2 and hits the cap, so the loop stops after growing 4 blocks.
                        // With amount 1, it stops after the first block.
                        if (remainingBlocks <= 0) {
                            costCounter++;
                            remainingBlocks = BLOCKS_PER_COST;
                            if (costCounter >= amount) {
                                break;
                            }
                        }
                        remainingBlocks--;
                    }
                }

                // Stormlight is extracted once after the scan, not simulated, and only if
                // something grew, so a pulse that grows nothing costs nothing and sends no update.
                if (costCounter > 0) {
                    // Copied into an effectively final local so the lambda can capture it.
                    int finalCost = costCounter;
                    this.getCapability(StormwardCapabilities.STORMLIGHT)
                            .ifPresent((cap) -> cap.extractStormlight(finalCost, false));
                    this.sendUpdate();
                }
            } else {
                // Client side: 30 particles leave the point given by m_252807_. Each takes an
                // evenly spaced angle plus random jitter within its slot, moving outward
                // horizontally at 0.5 with a small random vertical drift.
                Vec3 vec3 = pPos.m_252807_();
                for (int i = 0; i < PARTICLE_COUNT; i++) {
                    double angle = 2 * Math.PI * (i + Math.random()) / PARTICLE_COUNT;
                    pLevel.m_7106_(StormwardParticles.STORMLIGHT.get(),
                            vec3.f_82479_, vec3.f_82480_, vec3.f_82481_,
                            0.5 * Math.cos(angle), 0.01 * (Math.random() * 2 - 1), 0.5 * Math.sin(angle));
                }
                pLevel.m_245747_(pPos, StormwardSoundEvents.CULTIVATOR.get(), SoundSource.BLOCKS,
                        1.0F, (pLevel.f_46441_.m_188501_() - pLevel.f_46441_.m_188501_()) * 0.05F + 1.0F, false);
            }
        }
    }
}
