/*
 * Holds one item slot for a stand block, exposes it as a Forge item handler, and builds the
 * block's stormlight storage from this entity. Changes to the slot push a block update, and
 * updateState derives the LIT and HAS_ITEM block properties from the held item. On the server, a
 * caged gem in the slot either spawns spren of its type nearby or points one of them at this
 * stand. absorbSpren later swaps the gem for the result of absorbing a spren. The slot is saved
 * under the "Inventory" tag.
 */
package us.garlevia.stormward.blockentity.stormlightstorage;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.advancement.StormwardCriteriaTriggers;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.block.stormlightstorage.TransferenceStandBlock;
import us.garlevia.stormward.blockentity.StormwardBlockEntities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightItemHandlerStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightStorageHelper;
import us.garlevia.stormward.entity.spren.overworld.SprenOverworld;
import us.garlevia.stormward.gemstone.IGemstoneProvider;
import us.garlevia.stormward.item.CagedGemItem;
import us.garlevia.stormward.sound.StormwardSoundEvents;

public class TransferenceStandEntity extends StormlightTransferBlockEntity {
    public static final int SLOT = 0;
    private static final int SPREN_CHECK_INTERVAL = 40;
    private static final int SPREN_INTEREST_RADIUS = 8;
    private static final int SPREN_SPAWN_TRIES = 68;
    /**
     * Single-slot inventory whose change hook sends an update only once the level is set and the
     * block at this position is still a transference stand.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            if (TransferenceStandEntity.this.f_58857_ != null
                    && TransferenceStandEntity.this.f_58857_.m_8055_(TransferenceStandEntity.this.m_58899_()).m_60713_(StormwardBlocks.TRANSFERENCE_STAND.get()))
                TransferenceStandEntity.this.sendUpdate();
        }
    };
    /**
     * One lazy wrapper is shared by every item-handler request, and invalidateCaps invalidates it.
     */
    private final LazyOptional<ItemStackHandler> optional = LazyOptional.of(() -> this.inventory);

    public TransferenceStandEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.TRANSFERENCE_STAND.get(), pPos, pBlockState);
    }

    @Override
    protected IStormlightStorage initStormlightStorage(BlockState pBlockState) {
        return new StormlightItemHandlerStorage(this);
    }

    @Override
    protected BlockState updateState(BlockState pState) {
        // Parent properties are applied first, then LIT and HAS_ITEM are recomputed from the
        // current slot.
        pState = super.updateState(pState);
        pState = updateProperty(pState, TransferenceStandBlock.LIT, isLit());
        pState = updateProperty(pState, TransferenceStandBlock.HAS_ITEM, hasItem());
        return pState;
    }

    public void setItem(ItemStack item) {
        this.inventory.setStackInSlot(SLOT, item);
    }

    public ItemStack getItem() {
        return this.inventory.getStackInSlot(SLOT);
    }

    public boolean hasItem() {
        return !getItem().m_41619_();
    }

    /**
     * Runs on the server only and clears the slot before anything else, so the stack is never both
     * held and dropped. An empty slot stops right after the clear. Otherwise a copy of the stack
     * is spawned near the block centre, just above the base, randomly offset by up to 0.7, with
     * the default pickup delay.
     */
    public void popOutItem() {
        if (this.f_58857_ == null || this.f_58857_.m_5776_())
            return;
        BlockPos blockpos = this.m_58899_();
        ItemStack stack = this.getItem();
        this.inventory.setStackInSlot(SLOT, ItemStack.f_41583_);
        if (stack.m_41619_())
            return;
        Vec3 vec3 = Vec3.m_272021_(blockpos, 0.5D, 0.51D, 0.5D).m_272010_(this.f_58857_.f_46441_, 0.7F);
        ItemStack copy = stack.m_41777_();
        ItemEntity entity = new ItemEntity(this.f_58857_, vec3.m_7096_(), vec3.m_7098_(), vec3.m_7094_(), copy);
        entity.m_32060_();
        this.f_58857_.m_7967_(entity);
    }

    /**
     * Lit requires a gemstone-providing item that isDun does not report as drained.
     */
    public boolean isLit() {
        return this.getItem().m_41720_() instanceof IGemstoneProvider
                && !StormlightStorageHelper.isDun(this.getItem());
    }

    @Override
    protected boolean serverTick(ServerLevel pLevel, BlockPos pPos, BlockState pState) {
        // The parent's tick runs first and its result is returned unchanged. The spren check runs
        // when the game time plus the packed position is a multiple of 40, which staggers nearby
        // stands onto different ticks.
        boolean result = super.serverTick(pLevel, pPos, pState);
        if ((pLevel.m_46467_() + pPos.m_121878_()) % SPREN_CHECK_INTERVAL == 0
                && this.getItem().m_41720_() instanceof CagedGemItem gemItem) {
            EntityType<? extends SprenOverworld> sprenType = gemItem.getSprenType();
            List<? extends SprenOverworld> matchingSpren = pLevel.m_6443_(SprenOverworld.class, new AABB(pPos).m_82400_(SPREN_INTEREST_RADIUS),
                    spren -> spren.m_6095_() == sprenType);
            // If no spren of the gem's type is within 8 blocks, spawning is attempted around the
            // stand with 68 tries. If some exist but none already has this stand as its interest
            // block, one chosen at random is given it.
            if (matchingSpren.isEmpty()) {
                SprenOverworld.addAroundBlock(sprenType, pLevel, pPos, SPREN_INTEREST_RADIUS, SPREN_SPAWN_TRIES);
            } else if (matchingSpren.stream().noneMatch(spren -> pPos.equals(spren.getInterestBlock())))
                matchingSpren.get(pLevel.f_46441_.m_188503_(matchingSpren.size())).setInterestBlock(pPos);
        }
        return result;
    }

    /**
     * Does nothing unless the slot holds a caged gem. Otherwise the slot takes the stack returned
     * by the gem's absorbSpren, the absorb sound plays, and each server player within 8 blocks
     * gets the ABSORB_SPREN trigger.
     */
    public void absorbSpren(Level pLevel, BlockPos pPos, SprenOverworld pSpren) {
        if (this.getItem().m_41720_() instanceof CagedGemItem gemItem) {
            this.setItem(gemItem.absorbSpren(this.getItem(), pSpren));
            this.sendUpdate();
            pLevel.m_247517_(null, pPos, StormwardSoundEvents.TRANSFERENCE_STAND_ABSORB.get(), SoundSource.BLOCKS);
            // The players near the stand are the ones who see the spren caught.
            for (ServerPlayer player : pLevel.m_45976_(ServerPlayer.class, new AABB(pPos).m_82400_(SPREN_INTEREST_RADIUS))) {
                StormwardCriteriaTriggers.ABSORB_SPREN.trigger(player, pSpren);
            }
        }
    }

    @Override
    public Vec3 getTransferPos() {
        // Raises the parent's transfer point by 5/16 (0.3125) of a block.
        return super.getTransferPos().m_82520_(0.0, 5.0F / 16.0F, 0.0);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        // getCompound gives an empty tag when "Inventory" is absent.
        this.inventory.deserializeNBT(pTag.m_128469_("Inventory"));
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("Inventory", this.inventory.serializeNBT());
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Answers the item handler on every side, including a null side, and leaves stormlight and
        // other capabilities to the parent.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
            return this.optional.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        this.optional.invalidate();
    }
}
