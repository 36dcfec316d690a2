/*
 * Holds a capped first-in, first-out queue of item stacks for a dueling pit block and ejects
 * stored stacks back into the world. Stacks enter through addItem or the item handler capability
 * and are saved under Inventory. They leave through extraction or popOutItem, which spawns a
 * random stored stack above the block, opens the block and restarts a countdown. The server tick
 * counts that delay down and sets OPEN back to false when it runs out. Clients receive only an
 * Empty flag, which sets empty, and boundsVisible follows the BOUNDS_VISIBLE property to widen the
 * render box.
 */
package us.garlevia.stormward.blockentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.DuelingPitBlock;
import us.garlevia.stormward.level.Duels;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class DuelingPitEntity extends BlockEntity {

    /**
     * Capacity of the queue: adding a 65th stack drops the oldest. It is also reported as the slot
     * limit.
     */
    public static final int INVENTORY_SLOTS = 64;
    /**
     * Ticks the pit stays open after the latest ejection.
     */
    private static final int OPEN_TIME = 20;

    /**
     * Countdown in ticks, set to OPEN_TIME by each ejection and lowered by one on every server
     * tick; it keeps falling below zero while the pit is closed.
     */
    public int delay;
    /**
     * Whether the queue is empty. On the client it is set only from the Empty value in the update
     * tag. On the server it is set by loading and by queue changes that call sendBlockUpdated.
     */
    public boolean empty = true;
    /**
     * Cached BOUNDS_VISIBLE value, kept current by the constructor and onBlockStateChange so
     * getRenderBoundingBox need not read the block state.
     */
    public boolean boundsVisible;

    private final ItemQueueHandler inventory = new ItemQueueHandler(INVENTORY_SLOTS);
    /**
     * Capability callers receive this wrapper around the same queue; invalidateCaps invalidates
     * it.
     */
    private final LazyOptional<ItemQueueHandler> optional = LazyOptional.of(() -> inventory);

    public DuelingPitEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.DUELING_PIT.get(), pPos, pBlockState);
        boundsVisible = pBlockState.m_61143_(DuelingPitBlock.BOUNDS_VISIBLE);
    }

    public void onBlockStateChange(LevelReader level, BlockPos pos, BlockState oldState, BlockState newState) {
        boundsVisible = newState.m_61143_(DuelingPitBlock.BOUNDS_VISIBLE);
    }

    /**
     * Static adapter with the shape a block entity ticker expects; it forwards to the instance
     * tick.
     */
    public static void tick(Level pLevel, BlockPos pPos, BlockState pState, DuelingPitEntity pBlockEntity) {
        pBlockEntity.tick(pLevel, pPos, pState);
    }

    protected void tick(Level pLevel, BlockPos pPos, BlockState pState) {
        // Only the server runs the countdown.
        if (pLevel.f_46443_ || this.f_58857_ == null) return;
        // Close the pit again once the delay after the last ejection has run out
        if (--this.delay <= 0 && pState.m_61143_(DuelingPitBlock.OPEN)) {
            this.f_58857_.m_7731_(pPos, pState.m_61124_(DuelingPitBlock.OPEN, false), 3);
            // The close sound plays only on the tick OPEN flips, because on the next tick the
            // state already has OPEN false.
            this.f_58857_.m_5594_(null, pPos, StormwardSoundEvents.DUELING_PIT_CLOSE.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
        }
    }

    /**
     * Registers a duel at this pit's position in the level's Duels data; the pit keeps no duel
     * state itself.
     */
    public void startDuel(ServerLevel pLevel) {
        BlockPos pos = this.m_58899_();
        Duels.get(pLevel).startDuel(pos);
    }

    /**
     * Removes a random stack and ejects it; on an empty queue the extracted stack is empty and the
     * overload returns without effect.
     */
    public void popOutItem() {
        popOutItem(inventory.extractRandomItem());
    }

    public void popOutItem(ItemStack pStack) {
        // Empty stacks and non-server levels end here, so nothing spawns, no sound plays and delay
        // is unchanged.
        if (pStack.m_41619_() || this.f_58857_ == null || !(this.f_58857_ instanceof ServerLevel serverLevel)) return;
        BlockPos pos = this.m_58899_();
        // Spawn point is the centre of the block's top face: x and z offset by 0.5, y by 1.0.
        Vec3 vec3 = Vec3.m_272021_(pos, 0.5, 1.0, 0.5);
        ItemStack copy = pStack.m_41777_();
        ItemEntity entity = new ItemEntity(serverLevel, vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_(), copy);
        entity.m_32060_();
        serverLevel.m_7967_(entity);
        BlockState state = this.m_58900_();
        // A closed pit is opened with the louder open sound; an open pit only plays the eject
        // sound.
        if (!state.m_61143_(DuelingPitBlock.OPEN)) {
            serverLevel.m_7731_(pos, state.m_61124_(DuelingPitBlock.OPEN, true), 3);
            serverLevel.m_5594_(null, pos, StormwardSoundEvents.DUELING_PIT_OPEN.get(), SoundSource.BLOCKS, 1.5F, 1.0F);
        } else serverLevel.m_5594_(null, pos, StormwardSoundEvents.DUELING_PIT_EJECT.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
        // Every ejection restarts the countdown, so ejections at ticks 0 and 15 keep the pit open
        // until about tick 35.
        this.delay = OPEN_TIME;

        serverLevel.m_8767_(ParticleTypes.f_123762_, vec3.f_82479_, vec3.f_82480_ + 0.1, vec3.f_82481_, 6, 0.1, 0.1, 0.1, 0.02);
    }

    public void addItem(ItemStack pStack) {
        inventory.addItem(pStack);
    }

    /**
     * Replaces the queue with the saved list and recomputes empty, since deserializing does not go
     * through sendBlockUpdated.
     */
    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        inventory.deserializeNBT(pTag.m_128469_("Inventory"));
        empty = inventory.isEmpty();
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("Inventory", inventory.serializeNBT());
    }

    /**
     * The queue is returned for the item handler capability on every side, including null; other
     * capabilities go to the superclass.
     */
    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ITEM_HANDLER) return optional.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        optional.invalidate();
    }

    /**
     * With bounds visible the infinite box stops the renderer from culling this entity by the
     * block's own box.
     */
    @Override
    public AABB getRenderBoundingBox() {
        return boundsVisible ? INFINITE_EXTENT_AABB : super.getRenderBoundingBox();
    }

    @Override
    public Packet<ClientGamePacketListener> m_58483_() {
        return ClientboundBlockEntityDataPacket.m_195640_(this);
    }

    /**
     * Packet contents go through handleUpdateTag, so packets and chunk syncs set empty the same
     * way; a packet without a tag changes nothing.
     */
    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        if (pkt.m_131708_() != null) handleUpdateTag(pkt.m_131708_());
    }

    /**
     * Clients learn only whether the queue is empty, never the stacks.
     */
    @Override
    public @NotNull CompoundTag m_5995_() {
        CompoundTag nbt = super.m_5995_();
        nbt.m_128379_("Empty", inventory.isEmpty());
        return nbt;
    }

    /**
     * Replaces the default handling, so only the Empty value is applied.
     */
    @Override
    public void handleUpdateTag(CompoundTag tag) {
        this.empty = tag.m_128471_("Empty");
    }

    /**
     * Item handler backed by a list used as a queue: index 0 is the oldest stack, new stacks go to
     * the end and size caps the length. The slot view shows only the head, but extractItem accepts
     * any list index, which extractRandomItem relies on.
     */
    public class ItemQueueHandler implements IItemHandler, INBTSerializable<CompoundTag> {

        private final int size;
        private final List<ItemStack> stacks;

        public ItemQueueHandler(int pSize) {
            this.size = pSize;
            this.stacks = new ArrayList<>();
        }

        /**
         * Each stack becomes one compound in the Items list, in queue order.
         */
        @Override
        public CompoundTag serializeNBT() {
            ListTag list = new ListTag();
            for (ItemStack stack : stacks) {
                CompoundTag tag = new CompoundTag();
                stack.m_41739_(tag);
                list.add(tag);
            }
            CompoundTag nbt = new CompoundTag();
            nbt.m_128365_("Items", list);
            return nbt;
        }

        /**
         * Clearing first makes loading replace rather than append; stacks come back in saved
         * order.
         */
        @Override
        public void deserializeNBT(CompoundTag nbt) {
            stacks.clear();
            ListTag list = nbt.m_128437_("Items", 10);
            for (int i = 0; i < list.size(); ++i) {
                CompoundTag tag = list.m_128728_(i);
                stacks.add(ItemStack.m_41712_(tag));
            }
        }

        // Only the head of the queue is exposed as a single slot
        @Override
        public int getSlots() {
            return stacks.isEmpty() ? 0 : 1;
        }

        /**
         * The slot index is ignored; the head is returned, or the empty stack for an empty queue.
         */
        @NotNull
        @Override
        public ItemStack getStackInSlot(int slot) {
            return stacks.isEmpty() ? ItemStack.f_41583_ : stacks.get(0);
        }

        @NotNull
        public ItemStack addItem(ItemStack pStack) {
            return insertItem(0, pStack, false);
        }

        @NotNull
        @Override
        public ItemStack insertItem(int slot, @NotNull ItemStack stack, boolean simulate) {
            // Simulated inserts store nothing. A real insert stores a copy of the stack. Either way
            // the whole stack is accepted.
            if (!simulate && !stack.m_41619_()) {
                stacks.add(stack.m_41777_());
                // Drop the oldest stack once the queue is over capacity
                if (stacks.size() > size) stacks.remove(0);
                // Each real insert sends an update so the empty flag reaches clients.
                if (!stacks.isEmpty()) sendBlockUpdated();
            }
            return ItemStack.f_41583_;
        }

        /**
         * Takes the whole head stack, since the amount is Integer.MAX_VALUE.
         */
        @NotNull
        public ItemStack extractItem() {
            return extractItem(0, Integer.MAX_VALUE, false);
        }

        /**
         * Picks an index from 0 to the stack count minus one with the level's random source and
         * removes that whole stack; with no level or an empty queue it uses index 0.
         */
        @NotNull
        public ItemStack extractRandomItem() {
            return extractItem(f_58857_ != null && !stacks.isEmpty() ? f_58857_.f_46441_.m_188503_(stacks.size()) : 0, Integer.MAX_VALUE, false);
        }

        @NotNull
        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // An out-of-range slot gives the empty stack. At most amount items are removed or
            // returned.
            if (stacks.size() <= slot) return ItemStack.f_41583_;
            ItemStack stored = stacks.get(slot);
            if (!simulate) {
                // Partial take: with 10 stored and amount 4, four are split off and six stay, so
                // the queue length is unchanged and only the entity is marked changed.
                if (stored.m_41613_() > amount) {
                    ItemStack part = stored.m_41620_(amount);
                    m_6596_();
                    return part;
                }
                // The whole stack leaves the list; an update is sent only when this emptied the
                // queue, since emptiness is all clients see.
                ItemStack stack = stacks.remove(slot);
                if (stacks.isEmpty()) sendBlockUpdated();
                return stack;
            } else {
                // Simulation returns a copy sized min(amount, stored count) and leaves the stored
                // stack untouched.
                ItemStack copy = stored.m_41777_();
                copy.m_41764_(Math.min(amount, copy.m_41613_()));
                return copy;
            }
        }

        /**
         * Server only: recomputes empty, marks the entity changed and notifies the level with the
         * same state as old and new so clients get a fresh update tag.
         */
        private void sendBlockUpdated() {
            if (f_58857_ == null || f_58857_.f_46443_) return;
            empty = isEmpty();
            m_6596_();
            f_58857_.m_7260_(m_58899_(), m_58900_(), m_58900_(), 3);
        }

        @Override
        public int getSlotLimit(int slot) {
            return INVENTORY_SLOTS;
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            return true;
        }

        public boolean isEmpty() {
            return stacks.isEmpty();
        }
    }
}
