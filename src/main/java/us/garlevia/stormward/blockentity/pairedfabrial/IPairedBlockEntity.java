/*
 * Links two block entities to each other by position within PAIR_RANGE. Placing one searches
 * nearby for an unpaired, compatible partner, writes each side's position into the other and fires
 * a block event on each. Removing one clears the partner's link and has the partner search again.
 * The link is stored in NBT under "Pair" and is null while unpaired.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.pairedfabrial.IPairedBlock;

public interface IPairedBlockEntity {

    /**
     * Passed as both range arguments to BlockPos.m_121930_ in findAndConnectToPair.
     */
    int PAIR_RANGE = 16;

    @Nullable BlockPos getPairPos();

    void setPairPos(@Nullable BlockPos pPairPos);

    default void loadPairPos(@Nullable BlockPos pPairPos) {
        // Used when reading saved data; implementations may override this so that no update is sent.
        setPairPos(pPairPos);
    }

    default boolean hasPair() {
        return getPairPos() != null;
    }

    default void addPairedBlockSaveData(CompoundTag pTag) {
        if (hasPair()) {
            pTag.m_128365_("Pair", NbtUtils.m_129224_(getPairPos()));
        }
    }

    /**
     * A tag without "Pair" leaves the current link as it is rather than clearing it.
     */
    default void readPairedBlockData(CompoundTag pTag) {
        if (pTag.m_128441_("Pair")) {
            loadPairPos(NbtUtils.m_129239_(pTag.m_128469_("Pair")));
        }
    }

    default void onPairedBlockPlace(Level pLevel, BlockPos pPos, BlockState pState) {
        findAndConnectToPair(pLevel, pPos, pState);
    }

    default void onPairedBlockRemove(Level pLevel, BlockPos pPos, BlockState pState) {
        BlockPos pairPos = getPairPos();
        // The removed entity's own link is left set; only the partner is detached and searched
        // again.
        if (pLevel != null && !pLevel.m_5776_() && pairPos != null &&
            pLevel.m_7702_(pairPos) instanceof IPairedBlockEntity pairedEntity) {

            pairedEntity.setPairPos(null);
            if (!pairedEntity.findAndConnectToPair(pLevel, pairPos, pLevel.m_8055_(pairPos)) && pLevel.m_46749_(pairPos)) {
                // Sent with event id 0 and parameter 1, and only when the partner found no new
                // pair.
                pLevel.m_7696_(pairPos, pLevel.m_8055_(pairPos).m_60734_(), 0, 1);
            }
        }
    }

    default boolean findAndConnectToPair(Level pLevel, BlockPos pPos, BlockState pState) {
        // An entity that is already paired skips the search and returns true.
        if (!hasPair() && pLevel != null && !pLevel.m_5776_()) {
            BlockPos.m_121930_(
                    pPos, PAIR_RANGE, PAIR_RANGE,
                    otherPos -> isValidPair(pLevel, pPos, pState, otherPos, pLevel.m_8055_(otherPos))
                ).ifPresent(
                    pairPos -> connectToPair(pLevel, pPos, pState, pairPos, pLevel.m_8055_(pairPos))
                );
        }

        return hasPair();
    }

    default boolean isValidPair(Level pLevel, BlockPos pPos, BlockState pState, BlockPos pOtherPos, BlockState pOtherState) {
        // Only this block's canPairWith is consulted, so compatibility need not be symmetric; the
        // candidate must also be unpaired and at a different position.
        return !pPos.equals(pOtherPos) &&
               pLevel.m_7702_(pOtherPos) instanceof IPairedBlockEntity pairedEntity &&
               !pairedEntity.hasPair() &&
               pState.m_60734_() instanceof IPairedBlock pairedBlock &&
               pairedBlock.canPairWith(pState, pOtherState);
    }

    default void connectToPair(Level pLevel, BlockPos pPos, BlockState pState, BlockPos pPairPos, BlockState pPairState) {
        if (pLevel != null) {
            setPairPos(pPairPos);
            pLevel.m_7696_(pPos, pState.m_60734_(), pairEventId(), 0);

            // If the partner's entity is not an IPairedBlockEntity, this side still records the
            // link alone.
            if (pLevel.m_7702_(pPairPos) instanceof IPairedBlockEntity pairedEntity) {
                pairedEntity.setPairPos(pPos);
                if (pLevel.m_46749_(pPairPos)) {
                    pLevel.m_7696_(pPairPos, pPairState.m_60734_(), pairEventId(), 0);
                }
            }
        }
    }

    /**
     * Used as the event id in connectToPair, always with parameter 0; override to give pairing
     * events their own id.
     */
    default int pairEventId() {
        return 0;
    }
}
