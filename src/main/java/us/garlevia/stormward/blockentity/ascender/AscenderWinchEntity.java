/*
 * Drives an ascender column: the winch sits on top, and its length says how far the column reaches
 * below it. Starting a fall or a wind turns the chain and counterweight blocks beneath into moving
 * entities. Each tick then either lengthens the column under capped gravity, adding entities until
 * a blocking block is hit, or shortens it at a fixed rate, dropping entities, for as long as
 * wind() keeps being called. Stopping either motion turns the entities back into blocks, and the
 * falling state is synced through the update tag.
 */
package us.garlevia.stormward.blockentity.ascender;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class AscenderWinchEntity extends AscenderEntity {
    public static final float GRAVITY = 0.08f;
    public static final float MAX_ACCEL = 2.0f;
    public static final float WIND_RATE = 0.05f;

    /**
     * Moving entities ordered by depth, so index i sits at depth i+1 below the winch.
     */
    private final List<MovingAscenderEntity> entities = new ArrayList<>();

    /**
     * Column length in blocks, compared with the entity count to decide when to add or drop
     * entities.
     */
    private float length;
    private float acceleration;
    private boolean falling;
    private boolean winding;
    /**
     * Game time of the latest wind() call; winding ends once more than 4 ticks pass without
     * another call.
     */
    private long lastWindTick;
    private long lastFallTick;
    /**
     * Counter shared by both motions and reset on every conversion; sounds play when it hits 1,
     * 11, 21 and so on.
     */
    private int tick;

    public AscenderWinchEntity(BlockPos pos, BlockState blockState) {
        super(StormwardBlockEntities.ASCENDER_WINCH.get(), pos, blockState);
    }

    @Override
    protected AscenderWinchEntity getWinchEntity() {
        return this;
    }

    @Override
    protected int getPosition() {
        return 0;
    }

    public static void tick(Level level, BlockPos pos, BlockState state, AscenderWinchEntity winchEntity) {
        winchEntity.tickWind(level);
        winchEntity.tickFall(level);
    }

    public void tickWind(final Level level) {
        if (!winding) {
            return;
        }
        tick++;
        // Drops the lowest entity once the length falls to one below the entity count; with 3
        // entities, a length of 2.0 removes the one at depth 3.
        if (length <= entities.size() - 1) {
            removeEntity(level, entities.remove(entities.size() - 1));
        }
        // Ends winding when wind() has gone unrefreshed for over 4 ticks or the column is fully
        // retracted.
        if (level.m_46467_() - lastWindTick > 4 || length <= 0) {
            stopWinding();
            return;
        }
        length -= WIND_RATE;
        if (tick % 10 == 1) {
            level.m_245747_(this.m_58899_(), StormwardSoundEvents.ASCENDER_WIND.get(),
                    SoundSource.BLOCKS, 1.0f, 1.0f - level.f_46441_.m_188501_() * 0.1f, false);
        }
    }

    public void tickFall(Level level) {
        // This guard runs before the falling check, so the timestamp advances even while idle and
        // a second call in the same game tick does nothing.
        if (level.m_46467_() <= lastFallTick) {
            return;
        }
        lastFallTick = level.m_46467_();

        if (!falling) {
            return;
        }
        tick++;

        // Acceleration grows 0.08 per tick and reaches the 2.0 cap after 25 falling ticks.
        acceleration = Math.min(acceleration + GRAVITY, MAX_ACCEL);
        length += acceleration;
        // Each pass checks the block just below the lowest entity; a length of 3.5 over 3 entities
        // examines depth 4.
        while (length > entities.size()) {
            BlockPos nextPos = m_58899_().m_6625_(entities.size() + 1);
            BlockState nextState = level.m_8055_(nextPos);
            if (!canMoveThroughBlock(level, nextPos, nextState) &&
                    !nextState.m_60713_(StormwardBlocks.MOVING_ASCENDER.get())) {
                // stopFalling sets the length to the entity count and clears the list, so the loop
                // has to break here.
                stopFalling();
                level.m_245747_(nextPos, StormwardSoundEvents.ASCENDER_HIT.get(),
                        SoundSource.BLOCKS, 1.0f, 1.0f - level.f_46441_.m_188501_() * 0.1f, false);
                break;
            }
            addEntityAtPos(level, entities.size() + 1);
        }

        if (falling) {
            if (tick % 10 == 1) {
                level.m_245747_(this.m_58899_(), StormwardSoundEvents.ASCENDER_FALL.get(),
                        SoundSource.BLOCKS, 1.0f, 1.0f - level.f_46441_.m_188501_() * 0.1f, false);
            }
        }
    }

    protected boolean canMoveThroughBlock(Level level, BlockPos pos, BlockState state) {
        return level.m_46739_(pos) && state.m_247087_();
    }

    /**
     * If a moving ascender already sits at this depth, it is reused and listed once. Otherwise a
     * fresh moving ascender block is placed, with a new entity tied to this winch and depth.
     */
    private void addEntityAtPos(Level level, int position) {
        BlockPos pos = this.m_58899_().m_6625_(position);
        if (level.m_8055_(pos).m_60713_(StormwardBlocks.MOVING_ASCENDER.get()) &&
                level.m_7702_(pos) instanceof MovingAscenderEntity movingAscenderEntity) {
            if (!entities.contains(movingAscenderEntity)) {
                entities.add(movingAscenderEntity);
            }
            return;
        }
        BlockState state = StormwardBlocks.MOVING_ASCENDER.get().m_49966_();
        level.m_7731_(pos, state, 8);
        MovingAscenderEntity movingAscenderEntity = new MovingAscenderEntity(pos, state, this, position);
        level.m_151523_(movingAscenderEntity);
        entities.add(movingAscenderEntity);
        level.m_7260_(pos, state, state, 8);
    }

    private void removeEntity(Level level, MovingAscenderEntity movingAscenderEntity) {
        BlockPos pos = movingAscenderEntity.m_58899_();
        level.m_46747_(pos);
        BlockState state = Blocks.f_50016_.m_49966_();
        level.m_7731_(pos, state, 8);
        level.m_7260_(pos, state, state, 8);
    }

    public boolean isFalling() {
        return falling;
    }

    /**
     * Walks down past every movable block, then tests the first block that is not movable; with no
     * chain below, it tests the block right under the winch.
     */
    public boolean canFall() {
        BlockPos lowestPos = m_58899_().m_7495_();
        while (isMovableBlock(f_58857_.m_8055_(lowestPos))) {
            lowestPos = lowestPos.m_7495_();
        }
        return canMoveThroughBlock(f_58857_, lowestPos, f_58857_.m_8055_(lowestPos));
    }

    /**
     * Winding is stopped first, which turns its entities back into blocks, so the rescan below
     * finds the whole column.
     */
    public void startFalling() {
        if (falling) {
            return;
        }
        falling = true;
        if (winding) {
            stopWinding();
        }
        convertMovableBlocksToEntities();
    }

    public void stopFalling() {
        if (!falling) {
            return;
        }
        falling = false;
        convertEntitiesToBlocks();
    }

    public boolean isWinding() {
        return winding;
    }

    public boolean canWind() {
        return isMovableBlock(f_58857_.m_8055_(m_58899_().m_7495_()));
    }

    /**
     * Refreshes lastWindTick on every call, even while already winding, so callers must repeat it
     * at most 4 ticks apart. Winding only starts when not falling and a movable block is directly
     * below.
     */
    public void wind() {
        lastWindTick = f_58857_.m_46467_();
        if (!falling && !winding && canWind()) {
            winding = true;
            convertMovableBlocksToEntities();
        }
    }

    public void stopWinding() {
        if (!winding) {
            return;
        }
        winding = false;
        convertEntitiesToBlocks();
        if (length <= 0) {
            f_58857_.m_245747_(this.m_58899_(), StormwardSoundEvents.ASCENDER_HIT.get(),
                    SoundSource.BLOCKS, 1.0f, 1.0f - f_58857_.f_46441_.m_188501_() * 0.1f, false);
        }
    }

    public boolean isMoving() {
        return isFalling() || isWinding();
    }

    /**
     * Scans down from depth 1 while the blocks stay movable, so a gap ends the column; three
     * chains and a counterweight give length 4.
     */
    private void convertMovableBlocksToEntities() {
        int i = 1;
        while (isMovableBlock(f_58857_.m_8055_(this.m_58899_().m_6625_(i)))) {
            addEntityAtPos(f_58857_, i++);
        }
        length = entities.size();
        acceleration = 0.0f;
        tick = 0;
        m_6596_();
        f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
    }

    /**
     * The length is cut to the entity count, so a fall stopped at 5.3 with 5 entities leaves 5.
     * The deepest entity becomes the counterweight, and the block changes run only when f_46443_
     * is false.
     */
    private void convertEntitiesToBlocks() {
        length =  entities.size();
        acceleration = 0.0f;
        tick = 0;
        if (!f_58857_.f_46443_) {
            for (int i = 0; i < entities.size(); i++) {
                MovingAscenderEntity ascenderEntity = entities.get(i);
                BlockState state = i >= entities.size() - 1 ? getCounterweightState() : getChainState();
                f_58857_.m_7731_(ascenderEntity.m_58899_(), state, 3);
                f_58857_.m_7260_(ascenderEntity.m_58899_(), state, state, 3);
                f_58857_.m_46747_(ascenderEntity.m_58899_());
            }
        }
        entities.clear();
        m_6596_();
        f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
        f_58857_.m_245747_(this.m_58899_(), StormwardSoundEvents.ASCENDER_STOP.get(),
                SoundSource.BLOCKS, 1.0f, 1.0f - f_58857_.f_46441_.m_188501_() * 0.1f, false);
    }

    protected boolean isMovableBlock(BlockState state) {
        return state.m_60713_(StormwardBlocks.ASCENDER_CHAIN.get()) || state.m_60713_(StormwardBlocks.ASCENDER_COUNTERWEIGHT.get())
                || state.m_60713_(StormwardBlocks.MOVING_ASCENDER.get());
    }

    public BlockState getChainState() {
        return StormwardBlocks.ASCENDER_CHAIN.get().m_49966_();
    }

    public BlockState getCounterweightState() {
        return StormwardBlocks.ASCENDER_COUNTERWEIGHT.get().m_49966_();
    }

    public float getLength() {
        return length;
    }

    /**
     * Blends by partialTick from the length one tick earlier to the current length: winding adds
     * back WIND_RATE, and falling subtracts acceleration. Winding at 2.0 with partialTick 0.5
     * gives 2.025.
     */
    public float getLength(float partialTick) {
        if (winding) {
            return Mth.m_14179_(partialTick, length + WIND_RATE, length);
        }
        if (falling) {
            return Mth.m_14179_(partialTick, length - acceleration, length);
        }
        return length;
    }

    public float getAcceleration() {
        return acceleration;
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        if (pkt.m_131708_() != null) {
            handleUpdateTag(pkt.m_131708_());
        }
    }

    /**
     * The sync tag carries falling, length and acceleration, but not winding.
     */
    @Override
    public @NotNull CompoundTag m_5995_() {
        final CompoundTag nbt = super.m_5995_();
        nbt.m_128379_("Falling", isFalling());
        nbt.m_128350_("Length", getLength());
        nbt.m_128350_("Acceleration", getAcceleration());
        return nbt;
    }

    /**
     * Falling is switched through startFalling and stopFalling so the entity conversion also runs
     * on the receiving side. Length and acceleration are read afterwards because those calls reset
     * them.
     */
    public void handleUpdateTag(CompoundTag tag) {
        if (tag.m_128471_("Falling")) {
            if (!falling) {
                startFalling();
            }
        } else {
            if (falling) {
                stopFalling();
            }
        }
        length = tag.m_128457_("Length");
        acceleration = tag.m_128457_("Acceleration");
    }

    /**
     * Only the length is saved; the motion flags and entities are not.
     */
    @Override
    protected void m_183515_(@NotNull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128350_("Length", length);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag tag) {
        super.m_142466_(tag);
        length = tag.m_128457_("Length");
    }

    @Override
    public void onChunkUnloaded() {
        // Motion is stopped first so the moving entities become plain blocks before the chunk
        // unloads.
        stopMoving();
        super.onChunkUnloaded();
    }

    public void stopMoving() {
        if (winding) {
            stopWinding();
        }
        if (falling) {
            stopFalling();
        }
    }
}
