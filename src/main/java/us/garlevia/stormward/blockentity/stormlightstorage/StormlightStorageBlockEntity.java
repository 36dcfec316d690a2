/*
 * A block entity that owns one Stormlight store, exposes it through the STORMLIGHT capability,
 * saves it under STORMLIGHT_KEY, and pushes changes to the level. The store is built once in the
 * constructor from the block, and the same LazyOptional is handed out until invalidateCaps. The
 * static tick forwards to the instance tick, which on the server runs serverTick and, when that
 * returns true, calls sendUpdate. sendUpdate marks the entity changed, recomputes state properties
 * such as DUN, and notifies the level. Subclasses hook in through initStormlightStorage,
 * serverTick, updateState and isExposedToHighstorm.
 */
package us.garlevia.stormward.blockentity.stormlightstorage;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.stormlightstorage.StormlightStorageBlock;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.weather.Highstorm;

public class StormlightStorageBlockEntity extends BlockEntity {
    public static final String STORMLIGHT_KEY = "Stormlight";
    
    /**
     * Final and built once; loading deserializes into this same object rather than replacing it.
     */
    private final IStormlightStorage storage;
    private final LazyOptional<IStormlightStorage> optional;

    public StormlightStorageBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState) {
        super(pType, pPos, pBlockState);
        // Called from the constructor, so an override runs before any subclass field initializers.
        this.storage = initStormlightStorage(pBlockState);
        // Every capability query shares this one optional, which invalidateCaps later invalidates.
        this.optional = LazyOptional.of(() -> this.storage);
    }

    // Override in subclass to add specific initialization stuff based on the state
    protected IStormlightStorage initStormlightStorage(BlockState pBlockState) {
        if (pBlockState.m_60734_() instanceof StormlightStorageBlock<?> storageBlock) {
            return storageBlock.initStormlightStorage();
        }
        // Blocks that are not StormlightStorageBlock get a store built with (0, 0).
        return new StormlightStorage(0, 0);
    }

    @Override
    @NotNull
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
        // Every side gets the same store; other capabilities fall through to the parent.
        if (cap == StormwardCapabilities.STORMLIGHT) {
            return this.optional.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating the shared optional lets holders of the capability see it is no longer
        // valid.
        this.optional.invalidate();
    }

    // Override in subclass to change when the block entity is exposed
    public boolean isExposedToHighstorm() {
        return Highstorm.isBlockExposedToHighstorm(this.f_58857_, this.m_58899_());
    }

    public void sendUpdate() {
        if (this.f_58857_ != null) {
            sendUpdate(this.f_58857_, this.m_58899_(), this.m_58900_());
        }
    }

    public void sendUpdate(Level pLevel, BlockPos pPos, BlockState pState) {
        // Only the server marks changes and notifies; on the client this does nothing.
        if (!pLevel.m_5776_()) {
            this.m_6596_();
            // The state is recomputed from the storage contents. The block is rewritten only if a
            // property changed, while the m_7260_ notification goes out either way.
            BlockState updatedState = this.updateState(pState);
            if (!pState.equals(updatedState)) {
                pLevel.m_7731_(pPos, updatedState, 1);
            }
            pLevel.m_7260_(pPos, pState, updatedState, 3);
        }
    }

    // Override in subclass to change how to update the state
    protected BlockState updateState(BlockState pState) {
        // Only states that carry DUN are touched; any other state is returned unchanged.
        if (pState.m_61138_(StormlightStorageBlock.DUN)) {
            return this.updateProperty(pState, StormlightStorageBlock.DUN, StormlightStorageHelper.isDun(this));
        }
        return pState;
    }

    protected <T extends Comparable<T>> BlockState updateProperty(BlockState pState, Property<T> pProperty, T pValue) {
        // Returns the same state object when the value already matches, so sendUpdate's equals
        // check sees no change.
        return pState.m_61143_(pProperty) != pValue ? pState.m_61124_(pProperty, pValue) : pState;
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        this.storage.deserializeNBT(pTag.m_128469_(STORMLIGHT_KEY));
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        // Saved under the same key that the load method reads.
        pTag.m_128365_(STORMLIGHT_KEY, this.storage.serializeNBT());
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @NotNull
    @Override
    public CompoundTag m_5995_() {
        return m_187482_();
    }

    public static void tick(Level pLevel, BlockPos pPos, BlockState pState,
            StormlightStorageBlockEntity pBlockEntity) {
        // Static ticker entry that forwards to the overridable instance tick, so subclass
        // overrides take effect.
        pBlockEntity.tick(pLevel, pPos, pState);
    }

    // Override in subclass to set a tick behaviour
    protected void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Client ticks do nothing here; subclasses add client behaviour around super.tick.
        if (pLevel instanceof ServerLevel serverLevel && serverTick(serverLevel, pPos, pState)) {
            sendUpdate(pLevel, pPos, pState);
        }
    }

    // Call sendUpdate(level, pos, state) if this returns true
    protected boolean serverTick(ServerLevel pLevel, BlockPos pPos, BlockState pState) {
        // Highstorm intake is tried only when the helper says this storage should receive, and the
        // result is true only when receiveHighstormProvider returns true.
        if (StormlightStorageHelper.shouldReceiveHighstormStormlight(this)) {
            if (StormlightStorageHelper.receiveHighstormProvider(this)) {
                return true;
            }
        }
        return false;
    }
}
