/*
 * Block entity for a gate with two links: a pair in its own level and a mirror gate in the
 * destination level given by OathgateBlock. Pairing goes through a single unpaired slot per level,
 * kept in Oathgates: connectOathgates either joins the gate waiting there or takes its place.
 * tryCreateMirror places a copy of this gate at the converted position in the destination and
 * links the two gates both ways. If this gate's pair also has a mirror, it pairs the two mirrors.
 * sendUpdate pushes Stormlight changes to the mirror, and onRemove unlinks the mirror and tries to
 * re-pair the partner left behind.
 */
package us.garlevia.stormward.blockentity.pairedfabrial;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.pairedfabrial.OathgateBlock;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.level.Oathgates;
import us.garlevia.stormward.worldgen.dimension.StormwardDimensions;

public class OathgateBlockEntity extends PairedBlockEntity {

    /**
     * Position of the mirror gate in the destination level, or null when there is none; saved
     * under the Mirror key.
     */
    private BlockPos mirrorPos;

    public OathgateBlockEntity(BlockPos pos, BlockState state) {
        super(StormwardBlockEntities.OATHGATE.get(), pos, state);
    }

    @Override
    protected IStormlightStorage initStormlightStorage(BlockState state) {
        // The value taken from the state must be an OathgateBlock, or the cast throws.
        return ((OathgateBlock) state.m_60734_()).initStormlightStorage();
    }

    @Override
    public void sendUpdate(Level level, BlockPos pos, BlockState state) {
        super.sendUpdate(level, pos, state);
        OathgateBlockEntity mirrorEntity = getMirror();
        if (mirrorEntity != null) {
            mirrorEntity.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent((storage) -> {
                // Copying only when the amounts differ means that once both match, an update that
                // comes back to this gate from the mirror copies nothing and the exchange ends.
                if (storage.getStormlight() != StormlightStorageHelper.getStormlight(this)) {
                    boolean wasDun = storage.isDun();
                    storage.copy(this);
                    // The mirror sends its own update only when the copy changed its isDun flag.
                    if (wasDun != storage.isDun()) {
                        mirrorEntity.sendUpdate();
                    }
                }
            });
        }
    }

    @Override
    public void onPlace() {
        // Replaces the radius search of PairedBlockEntity.onPlace, so Oathgates pair by placement
        // order through the level's unpaired slot rather than by distance.
        if (m_58904_() instanceof ServerLevel level) {
            connectOathgates(level);
        }
    }

    @Override
    public void onRemove() {
        if (m_58904_() instanceof ServerLevel thisLevel) {
            OathgateBlockEntity mirror = getMirror();
            if (mirror != null) {
                // Clearing the mirror's link first makes getMirror on the mirror return null from
                // here on, so the mirror no longer reaches back to this gate.
                mirror.setMirrorPos(null);
                OathgateBlock.getDestination(thisLevel)
                             .m_7471_(getMirrorPos(), false);
            }
            Oathgates data = Oathgates.get(thisLevel);
            // If this gate holds the unpaired slot, the slot is freed and no re-pairing is tried.
            if (m_58899_().equals(data.getUnpairedOathgate())) {
                data.setUnpairedOathgate(null);
            } else if (hasPair()
                    && thisLevel.m_7702_(getPair()) instanceof OathgateBlockEntity oathgateBlockEntity
                    && !oathgateBlockEntity.connectOathgates(thisLevel)) {
                // Reached only when the old partner found no valid gate in the unpaired slot, in
                // which case it has registered itself there. super.onRemove then clears the
                // partner's link to this gate and runs its radius search. When the partner did
                // reconnect, connectToPair has already replaced that link.
                super.onRemove();
            }
        }
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        // A tag without Mirror resets the field to null rather than keeping an old value.
        mirrorPos =
                tag.m_128441_("Mirror") ? NbtUtils.m_129239_(tag.m_128469_("Mirror")) : null;

    }

    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        if (mirrorPos != null) {
            tag.m_128365_("Mirror", NbtUtils.m_129224_(mirrorPos));
        }
    }

    public boolean hasMirror() {
        return mirrorPos != null;
    }

    public BlockPos getMirrorPos() {
        return mirrorPos;
    }

    public void setMirrorPos(BlockPos mirrorPos) {
        this.mirrorPos = mirrorPos;
        // A gate whose mirror already has a pair is taken out of this level's unpaired slot, so
        // later gates here cannot pair with it.
        if (hasMirror() && getMirror().hasPair() && m_58904_() instanceof ServerLevel level) {
            Oathgates chunkData = Oathgates.get(level);
            if (m_58899_().equals(chunkData.getUnpairedOathgate())) {
                chunkData.setUnpairedOathgate(null);
            }
        }
        // The update is sent in every case, including when the link is cleared.
        sendUpdate();
    }

    public OathgateBlockEntity getMirror() {
        if (hasMirror() && m_58904_() instanceof ServerLevel thisLevel
                && OathgateBlock.hasDestination(thisLevel)) {
            // Returns null if no block entity stands at mirrorPos; a block entity of another kind
            // there makes the cast throw.
            return (OathgateBlockEntity) OathgateBlock.getDestination(thisLevel)
                                                      .m_7702_(mirrorPos);
        } else {
            return null;
        }
    }

    /**
     * Connects this Oathgate with the unpaired Oathgate of its level, or registers it as the unpaired one.
     *
     * @return true if the Oathgate was connected to a pair.
     */
    protected boolean connectOathgates(ServerLevel level) {
        BlockPos pos = m_58899_();
        BlockState blockState = level.m_8055_(pos);
        Oathgates chunkData = Oathgates.get(level);

        // Example: gate A is placed while the slot is empty, so it is registered and false is
        // returned. Gate B, placed later, finds A there; if isValidPair holds, A and B are linked,
        // the slot is emptied and true is returned. A slot that already holds this gate's own
        // position fails isValidPair, so the gate simply registers itself again.
        if (chunkData.hasUnpairedOathgate()) {
            BlockPos otherPos = chunkData.getUnpairedOathgate();
            BlockState otherState = level.m_8055_(otherPos);

            if (isValidPair(level, pos, blockState, otherPos, otherState)) {
                connectToPair(pos, blockState, otherPos, otherState);
                chunkData.setUnpairedOathgate(null);
                return true;
            } else {
                // An invalid candidate is dropped and this gate is registered in its place.
                chunkData.setUnpairedOathgate(pos);
            }
        } else {
            chunkData.setUnpairedOathgate(pos);
        }
        return false;
    }

    /** Creates the mirror Oathgate at the converted position in the destination level.
     *
     * @return whether this Oathgate has a mirror */
    public boolean tryCreateMirror(ServerLevel level) {
        if (!OathgateBlock.hasDestination(level)) {
            return false;
        }
        if (hasMirror() && getMirror() != null) {
            return true; // Mirror already created
        }

        ServerLevel destination = OathgateBlock.getDestination(level);
        // The mirror stands at this gate's position converted into the destination's dimension.
        BlockPos mirrorPos = StormwardDimensions.convert(m_58899_(), destination.m_46472_());
        Oathgates destinationOathgatesData = Oathgates.get(destination);
        // The destination's slot is saved here and written back after placement, so creating the
        // mirror leaves that slot as it was.
        BlockPos destinationUnpairedOathgate = destinationOathgatesData.getUnpairedOathgate();
        if (hasPair()) { // The mirror of a paired Oathgate must not pair with the destination's unpaired one
            destinationOathgatesData.setUnpairedOathgate(null);
        }

        // m_7731_ is called with flag 3 and must report success; otherwise no link is made.
        if (OathgateBlock.canReplace(destination, mirrorPos)
                && destination.m_7731_(mirrorPos, m_58900_(), 3)) {
            setMirrorPos(mirrorPos);
            if (destination.m_7702_(mirrorPos)
                    instanceof OathgateBlockEntity mirrorEntity) {
                mirrorEntity.setMirrorPos(m_58899_());
                // When this gate's pair also has a mirror, the two mirrors are paired with each
                // other, so the destination repeats the link that exists here.
                if (hasPair() && level.m_7702_(getPair()) instanceof OathgateBlockEntity
                        pairBlockEntity && pairBlockEntity.getMirror() != null) {
                    mirrorEntity.setPair(pairBlockEntity.getMirrorPos());
                    pairBlockEntity.getMirror().setPair(mirrorPos);
                }
            }

            // If nothing supports the mirror, build a round platform around it.
            if (!destination.m_8055_(mirrorPos.m_7495_())
                            .m_60783_(destination, mirrorPos.m_7495_(), Direction.UP)) {
                BlockPos center = OathgateBlock.getPlatformCenter(mirrorPos, m_58900_());
                for (BlockPos floorPos : BlockPos.m_121925_(center, OathgateBlock.PLATFORM_RADIUS, 0, OathgateBlock.PLATFORM_RADIUS)) {
                    // Only positions whose m_123331_ value to the centre is below 36, and that
                    // canReplace allows, are filled, which gives the platform its round shape.
                    if (floorPos.m_123331_(center) < 36
                            && OathgateBlock.canReplace(destination, floorPos)) {
                        destination.m_7731_(floorPos, Blocks.f_50472_.m_49966_(),
                                3);
                    }
                }
            }
        }
        destinationOathgatesData.setUnpairedOathgate(destinationUnpairedOathgate);
        // Reports whether a mirror position is now recorded; a failed placement leaves mirrorPos
        // as it was.
        return hasMirror();
    }

}
