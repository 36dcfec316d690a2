/*
 * Base for connector blocks that attach to the transfer entity one step along their FACING and
 * link to other connectors by position. Connector positions are saved under "Connectors", while
 * the client update tag carries only IsActive, which onDataPacket reads back. The static tick
 * forwards to the instance tick, which on the client plays playActiveEffects while isActive is
 * set. TransferenceInputEntity sets that flag on the server.
 */
package us.garlevia.stormward.blockentity.stormlightstorage;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.TransferenceConnectorBlock;

public class TransferenceConnectorEntity extends BlockEntity {
    protected static final int TRANSFER_INTERVAL = 10;
    protected static final int TRANSFER_AMOUNT = 6;
    protected static final int PARTICLE_INTERVAL = 3;

    /**
     * Filled by setConnectors or by loading; subclasses read it to find partner connectors.
     */
    protected Set<BlockPos> connectorPositions = new HashSet<>();
    /**
     * Sent to clients in the update tag, where it gates the active particle effects.
     */
    protected boolean isActive;

    public TransferenceConnectorEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
    }

    public void setConnectors(Set<BlockPos> pConnectorPositions) {
        // Keeps the caller's set itself rather than a copy, so later changes to that set show up
        // here, and loading clears it in place.
        this.connectorPositions = pConnectorPositions;
    }

    public BlockPos getConnectedBlockPos() {
        // The block one step along this block's FACING; the state must have that property.
        return this.m_58899_().m_121945_(this.m_58900_().m_61143_(TransferenceConnectorBlock.FACING));
    }

    /**
     * Null when there is no level or the block there is not a transfer entity, so callers must
     * check.
     */
    public StormlightTransferBlockEntity getConnectedEntity() {
        if (this.m_58904_() != null) {
            BlockPos pos = this.getConnectedBlockPos();
            if (this.m_58904_().m_7702_(pos) instanceof StormlightTransferBlockEntity transferEntity) {
                return transferEntity;
            }
        }
        return null;
    }

    public boolean canExtractStormlight() {
        StormlightTransferBlockEntity connectedEntity = this.getConnectedEntity();
        return connectedEntity != null && connectedEntity.canExtractStormlight();
    }

    public boolean canReceiveStormlight() {
        StormlightTransferBlockEntity connectedEntity = this.getConnectedEntity();
        return connectedEntity != null && connectedEntity.canReceiveStormlight();
    }

    /**
     * Marks the entity changed and notifies with the same state as old and new, since there is no
     * state property to recompute.
     */
    public void sendUpdate(Level pLevel, BlockPos pPos, BlockState pState) {
        if (!pLevel.m_5776_()) {
            this.m_6596_();
            pLevel.m_7260_(pPos, pState, pState, 3);
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        this.isActive = pTag.m_128471_("IsActive");
        ListTag connectorTag = pTag.m_128437_("Connectors", 10);
        // Cleared first so loading replaces the links instead of adding to them.
        this.connectorPositions.clear();
        for (int i = 0; i < connectorTag.size(); ++i) {
            this.connectorPositions.add(NbtUtils.m_129239_(connectorTag.m_128728_(i)));
        }
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        ListTag connectorTag = new ListTag();
        for (BlockPos pos : this.connectorPositions) {
            connectorTag.add(NbtUtils.m_129224_(pos));
        }
        pTag.m_128365_("Connectors", connectorTag);
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        // Only IsActive is sent, so clients never receive connector positions.
        CompoundTag tag = new CompoundTag();
        tag.m_128379_("IsActive", this.isActive);
        return tag;
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        CompoundTag tag = pkt.m_131708_();
        // A packet without a tag leaves the flag as it was.
        if (tag != null) {
            this.isActive = tag.m_128471_("IsActive");
        }
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState,
            TransferenceConnectorEntity pBlockEntity) {
        pBlockEntity.tick(pLevel, pPos, pState);
    }

    protected void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Effects run only on the client and only while active.
        if (pLevel.m_5776_() && this.isActive) {
            this.playActiveEffects(pLevel, pPos, pState);
        }
    }

    /**
     * Empty here; subclasses draw their own particles.
     */
    protected void playActiveEffects(Level pLevel, BlockPos pPos, BlockState pState) {

    }

    protected Vec3 getRandomParticleOffset(Level pLevel, Direction pDirection) {
        // Get a circle of particle positions perpendicular to the facing direction
        double angle = pLevel.f_46441_.m_188501_() * Math.PI * 2;
        // When m_122429_ is nonzero the circle lies in the y-z plane, when m_122430_ is nonzero in
        // x-z, and otherwise in x-y, each scaled to radius 0.5.
        if (pDirection.m_122429_() != 0) {
            return new Vec3(0, Math.cos(angle), Math.sin(angle)).m_82490_(0.5);
        } else if (pDirection.m_122430_() != 0) {
            return new Vec3(Math.cos(angle), 0, Math.sin(angle)).m_82490_(0.5);
        } else {
            return new Vec3(Math.cos(angle), Math.sin(angle), 0).m_82490_(0.5);
        }
    }
}
