/*
 * An input connector. On the server, every TRANSFER_INTERVAL ticks offset by position, it pulls
 * Stormlight from the transfer entity it faces and splits it among linked output connectors that
 * can still receive. It then sends updates to both ends and flips isActive when the outcome
 * changes. While active, the client draws particles that converge on its facing side.
 */
package us.garlevia.stormward.blockentity.stormlightstorage;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import us.garlevia.stormward.block.stormlightstorage.TransferenceConnectorBlock;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.particle.StormwardParticles;

public class TransferenceInputEntity extends TransferenceConnectorEntity {

    public TransferenceInputEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.TRANSFERENCE_INPUT.get(), pPos, pBlockState);
    }

    /**
     * Keeps only positions holding an output connector whose attached entity can receive; the
     * others are skipped but stay in connectorPositions.
     */
    public List<TransferenceOutputEntity> getReceivers() {
        List<TransferenceOutputEntity> receivers = new ArrayList<>();
        if (this.m_58904_() != null) {
            for (BlockPos pos : this.connectorPositions) {
                if (this.m_58904_().m_7702_(pos) instanceof TransferenceOutputEntity inputEntity && inputEntity.canReceiveStormlight()) {
                    receivers.add(inputEntity);
                }
            }
        }
        return receivers;
    }

    @Override
    protected void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        if (!pLevel.m_5776_() && (pLevel.m_46467_() + pPos.m_121878_()) % TRANSFER_INTERVAL == 0) {
            boolean result = false;
            if (this.canExtractStormlight()) {
                List<TransferenceOutputEntity> receivers = this.getReceivers();
                // Not null here, since canExtractStormlight just found this same entity.
                StormlightTransferBlockEntity from = this.getConnectedEntity();
                for (TransferenceOutputEntity receiver : receivers) {
                    // Free up space for other connectors if any conflict
                    int amount = Mth.m_14167_((float) TRANSFER_AMOUNT / Math.max(receivers.size(), receiver.getExtractors().size()));
                    // Not null, since getReceivers kept only receivers whose canReceiveStormlight
                    // found a connected entity.
                    StormlightTransferBlockEntity to = receiver.getConnectedEntity();
                    if (StormlightStorageHelper.transfer(from, to, amount)) {
                        receiver.setReceivedStormlight();
                        to.sendUpdate();
                        result = true;
                    }
                }
                // The source is updated once after the loop, and only if any transfer succeeded.
                if (result) {
                    from.sendUpdate();
                }
            }
            // isActive is true only if at least one transfer succeeded this interval, and clients
            // are updated only when it flips.
            if (this.isActive != result) {
                this.isActive = result;
                this.sendUpdate(pLevel, pPos, pState);
            }
        }
        // The base tick runs on every tick, so the client still plays the active effects.
        super.tick(pLevel, pPos, pState);
    }

    @Override
    protected void playActiveEffects(Level pLevel, BlockPos pPos, BlockState pState) {
        if (pLevel.m_46467_() % PARTICLE_INTERVAL == 0) {
            Direction facing = pState.m_61143_(TransferenceConnectorBlock.FACING);
            // Particles start on a 0.5 circle around a point 0.45 toward FACING from the centre.
            // They get the negated offset as speed, so they head back toward that axis.
            Vec3 pos = pPos.m_252807_().m_231075_(facing, 0.45);
            Vec3 offset = this.getRandomParticleOffset(pLevel, facing);
            pLevel.m_7106_(StormwardParticles.STORMLIGHT_TRANSFER.get(),
                    pos.f_82479_ + offset.f_82479_, pos.f_82480_ + offset.f_82480_, pos.f_82481_ + offset.f_82481_,
                    -offset.f_82479_, -offset.f_82480_, -offset.f_82481_);
        }
    }
}
