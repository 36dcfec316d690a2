/*
 * Keeps a four-slot item store for a sphere cage that also serves as a stormlight storage block
 * entity, with the stormlight read from the items it holds. Contents arrive through the item
 * handler, the menu or a loot table unpacked on load, and each change sends an update while the
 * cage block is still in place. updateState sets a GEMSTONE property to the gemstone holding the
 * most stormlight. Highstorm exposure counts the block's own position and its four horizontal
 * neighbours.
 */
package us.garlevia.stormward.blockentity;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.Util;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.SphereCageBlock;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightStorageBlockEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightItemHandlerStorage;
import us.garlevia.stormward.gemstone.Gemstone;
import us.garlevia.stormward.gemstone.IGemstoneProvider;
import us.garlevia.stormward.menu.SphereCageMenu;
import us.garlevia.stormward.weather.Highstorm;

public class SphereCageEntity extends StormlightStorageBlockEntity implements MenuProvider {

    /**
     * After each change an update is sent only while the block here is still a sphere cage, so
     * changes once the block is gone send nothing.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            if (f_58857_ != null && f_58857_.m_8055_(m_58899_()).m_60713_(StormwardBlocks.SPHERE_CAGE.get())) sendUpdate();
        }
    };
    private final LazyOptional<ItemStackHandler> optional = LazyOptional.of(() -> inventory);
    /**
     * Pending loot table; while set, it is saved in place of the inventory, and it is cleared once
     * unpacked.
     */
    @Nullable
    protected ResourceLocation lootTable;
    /**
     * Seed kept with the pending table; it is saved only when non-zero.
     */
    protected long lootTableSeed;

    public SphereCageEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.SPHERE_CAGE.get(), pPos, pBlockState);
    }

    @Override
    protected IStormlightStorage initStormlightStorage(BlockState pBlockState) {
        // Stormlight is read from the stored items through StormlightItemHandlerStorage.
        return new StormlightItemHandlerStorage(this);
    }

    @Override
    protected BlockState updateState(BlockState pState) {
        // Superclass properties are applied first, then GEMSTONE.
        pState = super.updateState(pState);
        pState = updateProperty(pState, SphereCageBlock.GEMSTONE, getBrightestGemstone());
        return pState;
    }

    // Sums the stormlight per gemstone over all non-dun items and picks the highest total
    private Gemstone getBrightestGemstone() {
        Map<Gemstone, Integer> brightnesses = new HashMap<>();
        // Records the order in which gemstones are met, with repeats, so ties resolve by slot
        // position rather than by map iteration.
        List<Gemstone> order = new ArrayList<>();
        getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
            for (int i = 0; i < itemHandler.getSlots(); ++i) {
                ItemStack stack = itemHandler.getStackInSlot(i);
                stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(stormlightStorage -> {
                    if (!stormlightStorage.isDun()) {
                        Item item = stack.m_41720_();
                        if (item instanceof IGemstoneProvider lightProvider) {
                            Gemstone gemstone = lightProvider.getGemstone();
                            brightnesses.put(gemstone, brightnesses.getOrDefault(gemstone, 0) + stormlightStorage.getStormlight());
                            order.add(gemstone);
                        }
                    }
                });
            }
        });
        Gemstone brightestGemstone = Gemstone.NONE;
        int brightness = 0;
        // Only a strictly greater total replaces the pick, so ties go to the gemstone met first:
        // two gemstones totalling 10 each, in slots 0 and 2, give the slot 0 one. With no total
        // above zero the result stays NONE.
        for (Gemstone gemstone : order) {
            if (brightnesses.get(gemstone) > brightness) {
                brightestGemstone = gemstone;
                brightness = brightnesses.get(gemstone);
            }
        }
        return brightestGemstone;
    }

    @Override
    public boolean isExposedToHighstorm() {
        BlockPos pos = this.m_58899_();
        // The cage counts as exposed when its own block or any horizontally adjacent block is
        // exposed.
        if (Highstorm.isBlockExposedToHighstorm(f_58857_, pos)) return true;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (Highstorm.isBlockExposedToHighstorm(f_58857_, pos.m_121945_(direction))) return true;
        }
        return false;
    }

    /**
     * The menu is bound to this entity.
     */
    @Nullable
    public AbstractContainerMenu m_7208_(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        return new SphereCageMenu(pContainerId, pPlayerInventory, this);
    }

    @NotNull
    public Component m_5446_() {
        return Component.m_237115_("container.stormward.sphere_cage");
    }

    /**
     * Reads a slot directly, bypassing the capability.
     */
    @NotNull
    public ItemStack getItem(int pSlot) {
        return inventory.getStackInSlot(pSlot);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        // When a LootTable entry is present the Inventory tag is not read.
        if (!tryLoadLootTable(pTag)) inventory.deserializeNBT(pTag.m_128469_("Inventory"));
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Unpacks any pending table once the entity is loaded, with no player, so no loot
        // criterion fires.
        unpackLootTable(null);
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        // While a table is pending only it is saved, matching loading.
        if (!trySaveLootTable(pTag)) pTag.m_128365_("Inventory", inventory.serializeNBT());
    }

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

    protected boolean tryLoadLootTable(CompoundTag pTag) {
        // Only a LootTable entry of the expected tag type counts; its seed is read with it.
        if (pTag.m_128425_("LootTable", 8)) {
            this.lootTable = new ResourceLocation(pTag.m_128461_("LootTable"));
            this.lootTableSeed = pTag.m_128454_("LootTableSeed");
            return true;
        } else return false;
    }

    protected boolean trySaveLootTable(CompoundTag pTag) {
        if (this.lootTable == null) {
            return false;
        } else {
            pTag.m_128359_("LootTable", this.lootTable.toString());
            if (this.lootTableSeed != 0L) {
                pTag.m_128356_("LootTableSeed", this.lootTableSeed);
            }
            return true;
        }
    }

    public void unpackLootTable(@Nullable Player pPlayer) {
        // Without a server the loot data is unavailable and the table stays pending.
        if (this.lootTable != null && f_58857_ != null && f_58857_.m_7654_() != null) {
            LootTable table = f_58857_.m_7654_().m_278653_().m_278676_(this.lootTable);
            if (pPlayer instanceof ServerPlayer) CriteriaTriggers.f_10563_.m_54597_((ServerPlayer)pPlayer, this.lootTable);
            // Cleared before rolling, so each table is unpacked at most once.
            this.lootTable = null;
            LootParams.Builder params = new LootParams.Builder((ServerLevel)this.f_58857_).m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(this.f_58858_));
            if (pPlayer != null) params.m_287239_(pPlayer.m_36336_()).m_287286_(LootContextParams.f_81455_, pPlayer);
            // Rolls the table with the origin at the block centre, adding the player's luck and
            // the player when one is given.
            ObjectArrayList<ItemStack> items = table.m_287214_(params.m_287235_(LootContextParamSets.f_81411_), this.f_58858_.m_121878_());
            // Spread the generated items over randomly chosen empty slots
            getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(itemHandler -> {
                ObjectArrayList<Integer> slots = new ObjectArrayList<>();
                for (int i = 0; i < itemHandler.getSlots(); i++) {
                    // Only slots holding the shared empty stack instance count as free.
                    if (itemHandler.getStackInSlot(i) == ItemStack.f_41583_) slots.add(i);
                }
                Util.m_214673_(slots, this.f_58857_.f_46441_);
                // Each item goes to a different shuffled free slot; items beyond the free slot
                // count are not inserted, so six items into four free slots fill four.
                for (int i = 0; i < items.size() && !slots.isEmpty(); i++) {
                    int slot = slots.pop();
                    itemHandler.insertItem(slot, items.get(i), false);
                }
            });
        }
    }

    /**
     * The table is unpacked later, on the next onLoad or unpackLootTable call.
     */
    public void setLootTable(ResourceLocation pLootTable, long pLootTableSeed) {
        this.lootTable = pLootTable;
        this.lootTableSeed = pLootTableSeed;
    }
}
