/*
 * Stands in for a paired movement block while a piston moves it, carrying the block's Stormlight
 * and pair position. The constructor that takes the old PairedMovementBlockEntity copies both.
 * Each tick and m_60401_ then run copyPairedMovementData. Once this entity is removed and a
 * PairedMovementBlockEntity stands at its position, that method copies the Stormlight into it and
 * gives it the pair. The storage is reachable only through the STORMLIGHT capability, backed by
 * optional.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorage;

public class PairedMovementMovingBlockEntity extends PistonMovingBlockEntity {

    private final StormlightStorage storage;
    private final LazyOptional<IStormlightStorage> optional;
    private BlockPos pairPos;

    public PairedMovementMovingBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
        // Starts empty; for an entity built this way, the stored amount comes from the Stormlight
        // tag in m_142466_.
        storage = new StormlightStorage(0, 0);
        optional = LazyOptional.of(() -> storage);
    }

    public PairedMovementMovingBlockEntity(BlockPos pos, BlockState blockState,
            BlockState movedState, Direction direction, boolean extending,
            PairedMovementBlockEntity oldBlockEntity) {
        super(pos, blockState, movedState, direction, extending, false);
        // The new storage takes the old entity's maximum, or (0, 0) when the old entity has no
        // STORMLIGHT capability; copy then fills it from the old entity.
        storage = oldBlockEntity.getCapability(StormwardCapabilities.STORMLIGHT)
                .map(oldStorage -> new StormlightStorage(oldStorage.getMaxStormlight()))
                .orElse(new StormlightStorage(0, 0));
        storage.copy(oldBlockEntity);
        optional = LazyOptional.of(() -> storage);
        // Keeping the pair lets the block entity at the end of the move be relinked to the same
        // partner.
        pairPos = oldBlockEntity.getPair();
    }

    @NotNull
    @Override
    public BlockEntityType<?> m_58903_() {
        // Reports its own registered type instead of the parent's type.
        return StormwardBlockEntities.PAIRED_MOVING_BLOCK.get();
    }

    public boolean hasPair() {
        return pairPos != null;
    }

    public void setPair(BlockPos pos) {
        pairPos = pos;
        // Unlike PairedBlockEntity.setPair, this calls m_6596_ and sends no update.
        m_6596_();
    }

    public BlockPos getPair() {
        return pairPos;
    }

    public static void tick(Level level, @NotNull BlockPos pos, BlockState state,
            PairedMovementMovingBlockEntity blockEntity) {
        // Runs the parent's static tick first, then tries the hand-over, which does nothing until
        // m_58901_ reports true.
        PistonMovingBlockEntity.m_155915_(level, pos, state, blockEntity);
        blockEntity.copyPairedMovementData();
    }

    @Override
    public void m_60401_() {
        super.m_60401_();
        copyPairedMovementData();
    }

    /** Once removed, hands the stored Stormlight and the pair over to the block entity now at this position. */
    protected void copyPairedMovementData() {
        if (m_58901_() && f_58857_ != null
                && f_58857_.m_7702_(
                m_58899_()) instanceof PairedMovementBlockEntity pairedBE) {
            // reviveCaps comes before the copy because copy is handed this entity rather than its
            // storage. Afterwards the caps and optional are invalidated again, so the old storage
            // is no longer handed out.
            reviveCaps();
            pairedBE.getCapability(StormwardCapabilities.STORMLIGHT)
                    .ifPresent(newStorage -> newStorage.copy(this));
            invalidateCaps();
            optional.invalidate();
            // The pair is handed over even when it is null, which clears any pair the new entity
            // had.
            pairedBE.setPair(getPair());
        }
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, Direction side) {
        // Only STORMLIGHT is offered, on every side; any other capability yields an empty
        // optional, and the parent's capabilities are not consulted.
        return StormwardCapabilities.STORMLIGHT.orEmpty(cap, optional);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        storage.deserializeNBT(tag.m_128469_("Stormlight"));
        pairPos = tag.m_128441_("Pair") ? NbtUtils.m_129239_(tag.m_128469_("Pair")) : null;
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        // Stormlight is always written, but Pair only when set; loading a tag without Pair resets
        // pairPos to null.
        tag.m_128365_("Stormlight", storage.serializeNBT());
        if (pairPos != null) {
            tag.m_128365_("Pair", NbtUtils.m_129224_(pairPos));
        }
    }
}
