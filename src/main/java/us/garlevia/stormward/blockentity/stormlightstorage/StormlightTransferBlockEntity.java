/*
 * Adds point-to-point transfer to the Stormlight store. Each entity keeps a set of receiver
 * positions, added through tryAddReceiver and saved under "Receivers". On the server, every
 * TRANSFER_INTERVAL ticks (offset by position), it pushes TRANSFER_AMOUNT into each receiver
 * through the helper, drops receivers that are gone or where the transfer returns false, and then
 * sets the IS_TRANSFERRING property. On the client, it draws particles from itself toward each
 * receiver it still finds.
 */
package us.garlevia.stormward.blockentity.stormlightstorage;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightTransferBlock;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.particle.StormwardParticles;

public class StormlightTransferBlockEntity extends StormlightStorageBlockEntity {
    /**
     * Compared against squared distance, so a receiver must be at most 6 blocks away, which is a
     * squared distance of 36.
     */
    public static final int MAX_DISTANCE = 6;
    private static final int TRANSFER_INTERVAL = 10;
    private static final int TRANSFER_AMOUNT = 10;
    private static final int PARTICLE_INTERVAL = 2;

    /**
     * Stores positions rather than entities, so links survive save and load; each entry is looked
     * up again on every use.
     */
    private final Set<BlockPos> receiverPositions = new HashSet<>();

    public StormlightTransferBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    public boolean canExtractStormlight() {
        return !StormlightStorageHelper.isDun(this);
    }

    public boolean canReceiveStormlight() {
        return !StormlightStorageHelper.isFull(this);
    }

    /**
     * Server only. It refuses when this entity is dun, the position is already linked, too far
     * away, this block itself, not a transfer entity, or full. For example, a receiver 5 blocks
     * east and 4 up has squared distance 41 > 36 and is refused.
     */
    public boolean tryAddReceiver(BlockPos pReceiverPos) {
        if (this.f_58857_ != null && !this.f_58857_.m_5776_()) {
            if (!this.canExtractStormlight())
                return false;
            if (this.receiverPositions.contains(pReceiverPos))
                return false;
            if (pReceiverPos.m_123331_(this.m_58899_()) > MAX_DISTANCE * MAX_DISTANCE)
                return false;
            if (this.f_58857_.m_7702_(pReceiverPos) instanceof StormlightTransferBlockEntity stlBlockEntity
                    && stlBlockEntity != this
                    && stlBlockEntity.canReceiveStormlight()) {
                this.receiverPositions.add(pReceiverPos);
                this.sendUpdate();
                return true;
            }
        }
        return false;
    }

    @Override
    protected void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // The parent tick does the server work; on the client this adds the particle effects.
        super.tick(pLevel, pPos, pState);
        if (pLevel.m_5776_()) {
            this.playTransferEffects(pLevel, pPos);
        }
    }

    @Override
    protected boolean serverTick(ServerLevel pLevel, BlockPos pPos, BlockState pState) {
        boolean shouldUpdate = super.serverTick(pLevel, pPos, pState);
        // Adding the position's m_121878_ value spreads blocks across different ticks of the
        // interval instead of firing them all together.
        if ((pLevel.m_46467_() + pPos.m_121878_()) % TRANSFER_INTERVAL == 0) {
            Iterator<BlockPos> iterator = this.receiverPositions.iterator();
            while (iterator.hasNext()) {
                BlockPos receiverPos = iterator.next();
                // A receiver is kept only while it is a transfer entity and the transfer returns
                // true. Otherwise the iterator removes it, so a dropped link must be added again
                // through tryAddReceiver.
                if (pLevel.m_7702_(receiverPos) instanceof StormlightTransferBlockEntity transferTile
                        && StormlightStorageHelper.transfer(this, transferTile, TRANSFER_AMOUNT)) {
                    transferTile.sendUpdate();
                } else {
                    iterator.remove();
                }
                // Set for every receiver visited, kept or removed, so any linked entity causes a
                // sendUpdate each interval.
                shouldUpdate = true;
            }

            if (pState.m_61138_(StormlightTransferBlock.IS_TRANSFERRING)) {
                // wasTransferring holds the freshly computed value and isTransferring the one in
                // the current state; the block is rewritten only when they differ.
                boolean wasTransferring = this.isTransferring(pLevel, pPos);
                boolean isTransferring = pState.m_61143_(StormlightTransferBlock.IS_TRANSFERRING);
                if (wasTransferring != isTransferring) {
                    pLevel.m_46597_(pPos, pState.m_61124_(StormlightTransferBlock.IS_TRANSFERRING, wasTransferring));
                }
            }
        }
        return shouldUpdate;
    }

    protected void playTransferEffects(Level pLevel, BlockPos pPos) {
        // Every PARTICLE_INTERVAL ticks, each receiver still present gets one particle. It starts
        // at this block's transfer point, with the vector to the receiver's point passed as the
        // particle's speed arguments.
        if (pLevel.m_46467_() % PARTICLE_INTERVAL == 0) {
            Vec3 currentPos = this.getTransferPos();
            for (BlockPos receiverPos : this.receiverPositions) {
                if (pLevel.m_7702_(receiverPos) instanceof StormlightTransferBlockEntity transferEntity) {
                    Vec3 receiverOffset = transferEntity.getTransferPos().m_82546_(currentPos);
                    pLevel.m_7106_(StormwardParticles.STORMLIGHT_TRANSFER.get(),
                            currentPos.f_82479_, currentPos.f_82480_, currentPos.f_82481_,
                            receiverOffset.f_82479_, receiverOffset.f_82480_, receiverOffset.f_82481_);
                }
            }
        }
    }

    private boolean isTransferring(Level pLevel, BlockPos pPos) {
        // Runs after the transfer loop, so receivers removed this interval no longer count.
        if (!this.receiverPositions.isEmpty())
            return true;
        for (Direction direction : Direction.values()) {
            // Also counts as transferring when an adjacent input connector faces this block and is
            // active.
            if (pLevel.m_7702_(pPos.m_121945_(direction)) instanceof TransferenceInputEntity outputEntity
                    && outputEntity.getConnectedBlockPos().equals(pPos) && outputEntity.isActive)
                return true;
        }
        return false;
    }

    /**
     * Both the start point of this block's particles and the target other blocks aim at.
     */
    public Vec3 getTransferPos() {
        return this.m_58899_().m_252807_();
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        ListTag receiverTag = pTag.m_128437_("Receivers", 10);
        // Cleared first so loading replaces the set instead of merging with old links.
        this.receiverPositions.clear();
        for (int i = 0; i < receiverTag.size(); ++i) {
            this.receiverPositions.add(NbtUtils.m_129239_(receiverTag.m_128728_(i)));
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        ListTag receiverTag = new ListTag();
        for (BlockPos pos : this.receiverPositions) {
            receiverTag.add(NbtUtils.m_129224_(pos));
        }
        pTag.m_128365_("Receivers", receiverTag);
    }
}
