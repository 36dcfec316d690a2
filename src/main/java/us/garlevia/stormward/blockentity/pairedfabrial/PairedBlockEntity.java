package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.pairedfabrial.PairedBlock;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightTransferBlockEntity;

public class PairedBlockEntity extends StormlightTransferBlockEntity {
    /**
     * Search reach in blocks to each side of this position, both horizontally and vertically.
     */
    private static final int PAIR_RANGE = 16;
    private BlockPos pairPos;

    public PairedBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    /** Can be overridden to add logic to the placement of a paired block. */
    public void onPlace() {
        findAndConnectToPair();
    }

    /** Searches the {@link #PAIR_RANGE} around this block entity's position for other {@link
     * PairedBlockEntity}s. It selects the closest compatible {@link PairedBlockEntity} it finds and
     * sets it to this {@link PairedBlockEntity}'s pair.
     *
     * @return if this has a pair
     */
    public boolean findAndConnectToPair() {
        // Only an unpaired entity searches, so an existing pair is never replaced; the client
        // never searches.
        if (!hasPair() && m_58904_() != null && !m_58904_().m_5776_()) {
            BlockPos pos = m_58899_();
            BlockState blockState = m_58900_();
            BlockPos.m_121930_(pos, PAIR_RANGE, PAIR_RANGE,
                    otherPos -> isValidPair(m_58904_(), pos, blockState, otherPos,
                            m_58904_().m_8055_(otherPos)))
                    .ifPresent(pairPos -> connectToPair(pos, blockState, pairPos,
                            m_58904_().m_8055_(pairPos)));

        }
        return hasPair();
    }

    /** Whether the block at otherPos is an unpaired {@link PairedBlockEntity} that the block at pos can pair
     * with. */
    protected static boolean isValidPair(Level level, BlockPos pos, BlockState state,
            BlockPos otherPos, BlockState otherState) {
        // The search box includes this position, so the block must not match itself. Only this
        // block's canPairWith is asked, not the other's.
        return !pos.equals(otherPos) && level.m_7702_(otherPos) instanceof PairedBlockEntity
                pairedBE && !pairedBE.hasPair() && state.m_60734_() instanceof PairedBlock<?> block
                && block.canPairWith(state, otherState);
    }

    /** Call only after using {@link #isValidPair} to check that they can be paired. */
    protected void connectToPair(BlockPos pos, BlockState state, BlockPos otherPos,
            BlockState otherState) {
        if (m_58904_() != null) {
            // This side is linked even if no PairedBlockEntity is found at otherPos.
            setPair(otherPos);
            m_58904_().m_7696_(pos, state.m_60734_(), 0, 0);
            if (m_58904_().m_7702_(otherPos) instanceof PairedBlockEntity pairedBE) {
                pairedBE.setPair(pos);
                if (m_58904_().m_46749_(otherPos)) {
                    m_58904_().m_7696_(otherPos, otherState.m_60734_(), 0, 0);
                }
            }
        }
    }

    /** Can be overridden to add logic to the removal of a paired block. */
    public void onRemove() {
        // The old pair's link is cleared first, because findAndConnectToPair does nothing while a
        // pair is set.
        if (m_58904_() != null && !m_58904_().m_5776_()) {
            if (pairPos != null && m_58904_().m_7702_(
                    pairPos) instanceof PairedBlockEntity pairedBE) {
                pairedBE.setPair(null);
                if (!pairedBE.findAndConnectToPair() && m_58904_().m_46749_(pairPos)) {
                    m_58904_().m_7696_(pairPos, m_58904_().m_8055_(pairPos).m_60734_(), 0, 1);
                }
            }
        }
    }

    public boolean hasPair() {
        return pairPos != null;
    }

    public void setPair(BlockPos pos) {
        // Every change of pair is sent on through sendUpdate.
        pairPos = pos;
        sendUpdate();
    }

    public BlockPos getPair() {
        return pairPos;
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // A missing tag means unpaired, matching the save side, which writes nothing for a null
        // pair.
        pairPos = tag.m_128441_("Pair") ? NbtUtils.m_129239_(tag.m_128469_("Pair")) : null;

    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        if (pairPos != null) {
            tag.m_128365_("Pair", NbtUtils.m_129224_(pairPos));
        }
    }
}
