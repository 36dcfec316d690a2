/*
 * Stormlight transfer block entity that can also be paired; it keeps the partner position in a
 * field and appends it to the superclass's save data.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.blockentity.stormlightstorage.StormlightTransferBlockEntity;

public class PairedTransferBlockEntity extends StormlightTransferBlockEntity implements IPairedBlockEntity
{
    /**
     * Null while unpaired.
     */
    private BlockPos pairPos;

    public PairedTransferBlockEntity(BlockEntityType<?> pType, BlockPos pPos, BlockState pBlockState)
    {
        super(pType, pPos, pBlockState);
    }

    @Override
    public @Nullable BlockPos getPairPos() { return pairPos; }

    @Override
    public void setPairPos(@Nullable BlockPos pPairPos) {
        pairPos = pPairPos;
        // Runtime changes call sendUpdate; the load path below sets the field without it.
        sendUpdate();
    }

    @Override
    public void loadPairPos(@Nullable BlockPos pPairPos) { pairPos = pPairPos; }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        // Superclass data loads first, then the pair link; saving below uses the same order.
        super.m_142466_(pTag);
        readPairedBlockData(pTag);
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        addPairedBlockSaveData(pTag);
    }
}
