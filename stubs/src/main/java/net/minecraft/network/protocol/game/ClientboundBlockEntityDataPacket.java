// Stand-in for the host class net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket.
package net.minecraft.network.protocol.game;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private final BlockPos pos;
    private final BlockEntityType<?> type;
    private final CompoundTag tag;

    private ClientboundBlockEntityDataPacket(BlockPos pos, BlockEntityType<?> type, CompoundTag tag) {
        this.pos = pos; this.type = type; this.tag = tag != null && tag.isEmpty() ? null : tag;
    }
    /**
     * Reads no block entity type and leaves it null, and write sends none; Minecraft's packet
     * writes and reads the type's registry id between the position and the tag.
     */
    public ClientboundBlockEntityDataPacket(FriendlyByteBuf buf) { this(buf.readBlockPos(), null, buf.readNbt()); }

    public static ClientboundBlockEntityDataPacket create(BlockEntity be, Function<BlockEntity, CompoundTag> tagGetter) {
        return new ClientboundBlockEntityDataPacket(be.m_58899_(), be.m_58903_(), tagGetter.apply(be));
    }
    public static ClientboundBlockEntityDataPacket m_195642_(BlockEntity be, Function<BlockEntity, CompoundTag> tagGetter) { return create(be, tagGetter); }
    public static ClientboundBlockEntityDataPacket create(BlockEntity be) { return create(be, BlockEntity::m_5995_); }
    public static ClientboundBlockEntityDataPacket m_195640_(BlockEntity be) { return create(be); }

    @Override public void write(FriendlyByteBuf buf) { buf.writeBlockPos(pos); buf.writeNbt(tag); }
    public BlockPos getPos() { return pos; }
    public BlockPos m_131704_() { return getPos(); }
    public BlockEntityType<?> getType() { return type; }
    public BlockEntityType<?> m_195641_() { return getType(); }
    public CompoundTag getTag() { return tag; }
    public CompoundTag m_131708_() { return getTag(); }
}
