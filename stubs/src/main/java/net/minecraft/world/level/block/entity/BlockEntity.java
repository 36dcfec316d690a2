// Stand-in for the host class net.minecraft.world.level.block.entity.BlockEntity.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class BlockEntity extends CapabilityProvider<BlockEntity> {
    public static final AABB INFINITE_EXTENT_AABB = new AABB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

    private final BlockEntityType<?> f_58855_;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState f_58856_;
    private CompoundTag persistentData;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(BlockEntity.class);
        this.f_58855_ = type;
        this.f_58858_ = pos.immutable();
        this.f_58856_ = state;
        this.gatherCapabilities();
    }

    public BlockEntityType<?> m_58903_() { return f_58855_; }
    public BlockEntityType<?> getType() { return m_58903_(); }
    public BlockPos getBlockPos() { return f_58858_; }
    public BlockPos m_58899_() { return getBlockPos(); }
    public BlockState getBlockState() { return f_58856_; }
    public BlockState m_58900_() { return getBlockState(); }
    public void m_155250_(BlockState state) { this.f_58856_ = state; }
    public Level getLevel() { return f_58857_; }
    public Level m_58904_() { return getLevel(); }
    public void m_142339_(Level level) { this.f_58857_ = level; }
    public boolean m_58898_() { return f_58857_ != null; }
    public boolean hasLevel() { return m_58898_(); }

    /**
     * Capability data is not read here, unlike the game's block entity under Forge.
     */
    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("ForgeData")) persistentData = tag.m_128469_("ForgeData");
    }
    public void load(CompoundTag tag) { m_142466_(tag); }
    /**
     * Saves only the persistent data; Forge's block entity also writes capability data.
     */
    protected void m_183515_(CompoundTag tag) {
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
    }
    public CompoundTag m_187482_() {
        CompoundTag tag = new CompoundTag();
        m_183515_(tag);
        return tag;
    }
    public CompoundTag saveWithoutMetadata() { return m_187482_(); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * The game's block entity also updates the comparator output of neighbours when its block is
     * not air; this stub does not.
     */
    public void m_6596_() {
        if (f_58857_ != null) f_58857_.m_151543_(f_58858_);
    }
    public void setChanged() { m_6596_(); }

    public CompoundTag m_5995_() { return new CompoundTag(); }
    public CompoundTag getUpdateTag() { return m_5995_(); }
    public Packet<ClientGamePacketListener> m_58483_() { return null; }
    public Packet<ClientGamePacketListener> getUpdatePacket() { return m_58483_(); }
    /**
     * Empty in this stub; Forge by default loads the packet's tag.
     */
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {}
    public void handleUpdateTag(CompoundTag tag) { m_142466_(tag); }

    public boolean m_58901_() { return f_58859_; }
    public boolean isRemoved() { return m_58901_(); }
    public void m_7651_() {
        this.f_58859_ = true;
        this.invalidateCaps();
    }
    public void setRemoved() { m_7651_(); }
    public void m_6339_() { this.f_58859_ = false; }
    public void clearRemoved() { m_6339_(); }

    public boolean m_7531_(int id, int param) { return false; }
    public boolean triggerEvent(int id, int param) { return m_7531_(id, param); }
    public boolean m_6326_() { return false; }

    public void onLoad() {}
    public void onChunkUnloaded() {}
    public AABB getRenderBoundingBox() { return new AABB(f_58858_); }
    public void requestModelDataUpdate() {}
}
