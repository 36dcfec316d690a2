package us.garlevia.stormward.blockentity.stormlightstorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.block.stormlightstorage.TransferenceConnectorBlock;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.particle.StormwardParticles;

public class TransferenceOutputEntity extends TransferenceConnectorEntity {
    /**
     * Set by setReceivedStormlight and cleared on every 10th tick, so any stormlight received
     * within that window keeps the output active.
     */
    protected boolean receivedSinceLastTick;

    public TransferenceOutputEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.TRANSFERENCE_OUTPUT.get(), pPos, pBlockState);
    }

    /**
     * Tell this block entity that it received stormlight since its last active state update. This causes
     * the output to be active even if it doesn't extract anything itself.
     */
    public void setReceivedStormlight() {
        this.receivedSinceLastTick = true;
    }

    /**
     * Returns only connected blocks that are TransferenceInputEntity instances able to extract
     * right now. The list is empty when the level is null.
     */
    public List<TransferenceInputEntity> getExtractors() {
        List<TransferenceInputEntity> extractors = new ArrayList<>();
        if (this.m_58904_() != null)
            for (BlockPos pos : this.connectorPositions)
                if (this.m_58904_().m_7702_(pos) instanceof TransferenceInputEntity outputEntity
                        && outputEntity.canExtractStormlight())
                    extractors.add(outputEntity);
        return extractors;
    }

    @Override
    protected void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Only update active state every 10th tick, staggered by block position.
        if (!pLevel.m_5776_() && (pLevel.m_46467_() + pPos.m_121878_()) % 10 == 0) {
            // The update is sent only when the active state changes, not on every 10-tick check.
            if (this.isActive != this.receivedSinceLastTick) {
                this.isActive = this.receivedSinceLastTick;
                this.sendUpdate(pLevel, pPos, pState);
            }
            // Cleared after the comparison so the next 10-tick window starts from inactive.
            this.receivedSinceLastTick = false;
        }

        // Continue the tick logic last to account for the activation state being set to true.
        super.tick(pLevel, pPos, pState);
    }

    @Override
    protected void playActiveEffects(Level pLevel, BlockPos pPos, BlockState pState) {
        // Particles spawn on one tick in three.
        if (pLevel.m_46467_() % 3 == 0) {
            Direction facing = pState.m_61143_(TransferenceConnectorBlock.FACING);
            Vec3 pos = pPos.m_252807_().m_231075_(facing, 0.45);
            Vec3 offset = getRandomParticleOffset(pLevel, facing);
            pLevel.m_7106_(StormwardParticles.STORMLIGHT_TRANSFER.get(), pos.f_82479_, pos.f_82480_, pos.f_82481_, offset.f_82479_, offset.f_82480_, offset.f_82481_);
        }
    }
}
