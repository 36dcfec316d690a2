/*
 * Keeps a four-slot item inventory and sets the block's LIGHT property from the stormlit items
 * inside it. The stormlight storage is built from the entity itself through
 * StormlightItemHandlerStorage. updateState extends the superclass state with the light that
 * getBrightestLight picks. The same ItemStackHandler is saved and loaded under the "Inventory"
 * key, exposed as the item-handler capability for every side, and handed to BasketMenu when a
 * player opens the basket.
 */
package us.garlevia.stormward.blockentity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import us.garlevia.stormward.block.BasketBlock;
import us.garlevia.stormward.block.StormwardBlocks;
import us.garlevia.stormward.blockentity.stormlightstorage.StormlightStorageBlockEntity;
import us.garlevia.stormward.capability.StormwardCapabilities;
import us.garlevia.stormward.capability.stormlightstorage.IStormlightStorage;
import us.garlevia.stormward.capability.stormlightstorage.StormlightItemHandlerStorage;
import us.garlevia.stormward.light.ILightProvider;
import us.garlevia.stormward.light.Light;
import us.garlevia.stormward.menu.BasketMenu;
import us.garlevia.stormward.weather.Highstorm;

public class BasketEntity extends StormlightStorageBlockEntity implements MenuProvider {

    /**
     * Four slots, indexed 0 to 3; getItem, the capability, NBT and the menu all go through this
     * one handler.
     */
    private final ItemStackHandler inventory = new ItemStackHandler(4) {
        @Override
        protected void onContentsChanged(int slot) {
            super.onContentsChanged(slot);
            // An update is sent only when the level is set and the block at this position is still
            // the basket. Slot changes made before the entity is placed, or after its block has
            // been replaced, therefore push no update.
            if (BasketEntity.this.f_58857_ != null
                    && BasketEntity.this.f_58857_
                    .m_8055_(BasketEntity.this.m_58899_())
                    .m_60713_(StormwardBlocks.BASKET.get())) {
                sendUpdate();
            }
        }
    };

    /**
     * One shared LazyOptional is returned for every side and for the null side; invalidateCaps
     * invalidates it, so holders of it see it become empty.
     */
    private final LazyOptional<ItemStackHandler> optional = LazyOptional.of(() -> inventory);

    public BasketEntity(BlockPos pPos, BlockState pBlockState) {
        super(StormwardBlockEntities.BASKET.get(), pPos, pBlockState);
    }

    @Override
    protected IStormlightStorage initStormlightStorage(BlockState pBlockState) {
        // The storage is given this entity rather than a fixed capacity, so the block state passed
        // in is not used here.
        return new StormlightItemHandlerStorage(this);
    }

    @Override
    protected BlockState updateState(BlockState pState) {
        pState = super.updateState(pState);
        // The superclass adjusts the state first, and LIGHT is then applied on top, so both sets
        // of properties end up in the returned state.
        pState = updateProperty(pState, BasketBlock.LIGHT, getBrightestLight());
        return pState;
    }

    /**
     * Sums stormlight per Light over every non-dun stack whose item is an ILightProvider and
     * returns the Light with the largest total. It returns Light.NONE when there is no such stack
     * or every total is zero.
     */
    private Light getBrightestLight() {
        Map<Light, Integer> brightnesses = new HashMap<>();
        List<Light> order = new ArrayList<>();
        // The one-argument lookup reaches the overridden getCapability with a null side, so it
        // resolves to this entity's own inventory.
        getCapability(ForgeCapabilities.ITEM_HANDLER).ifPresent(handler -> {
            IItemHandler itemHandler = handler;
            for (int i = 0; i < itemHandler.getSlots(); i++) {
                ItemStack stack = itemHandler.getStackInSlot(i);
                stack.getCapability(StormwardCapabilities.STORMLIGHT).ifPresent(storage -> {
                    IStormlightStorage stormlightStorage = storage;
                    if (!stormlightStorage.isDun()) {
                        Item item = stack.m_41720_();
                        if (item instanceof ILightProvider lightProvider) {
                            Light light = lightProvider.getLight();
                            // Stacks sharing a Light add up. For example, ruby stacks holding 5
                            // and 3 give ruby a total of 8.
                            brightnesses.put(light, brightnesses.getOrDefault(light, 0) + stormlightStorage.getStormlight());
                            // Slot order is recorded with duplicates so the final scan below can
                            // break ties by first appearance.
                            order.add(light);
                        }
                    }
                });
            }
        });
        Light brightestLight = Light.NONE;
        int brightness = 0;
        // Only a strictly greater total replaces the current pick, so on a tie the Light seen in
        // the earliest slot wins. For example, ruby 5 in slot 0 and sapphire 5 in slot 1 gives
        // ruby.
        for (Light light : order) {
            if (brightnesses.get(light) > brightness) {
                brightestLight = light;
                brightness = brightnesses.get(light);
            }
        }
        return brightestLight;
    }

    /**
     * The basket counts as exposed if its own position or any of the four horizontal neighbours is
     * exposed; the positions above and below are not checked.
     */
    @Override
    public boolean isExposedToHighstorm() {
        BlockPos pos = m_58899_();
        if (Highstorm.isBlockExposedToHighstorm(f_58857_, pos))
            return true;
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (Highstorm.isBlockExposedToHighstorm(f_58857_, pos.m_121945_(direction)))
                return true;
        }
        return false;
    }

    @Nullable
    public AbstractContainerMenu m_7208_(int pContainerId, @NotNull Inventory pPlayerInventory, @NotNull Player pPlayer) {
        // The menu is given this entity, so it works on the same inventory that is saved and
        // exposed as a capability.
        return new BasketMenu(pContainerId, pPlayerInventory, this);
    }

    @NotNull
    @Override
    public Component m_5446_() {
        return Component.m_237115_("container.stormward.basket");
    }

    @NotNull
    public ItemStack getItem(int pSlot) {
        return inventory.getStackInSlot(pSlot);
    }

    @Override
    public void m_142466_(@NotNull CompoundTag pTag) {
        super.m_142466_(pTag);
        // The superclass reads its data from the tag first, and then the slots are restored from
        // the "Inventory" compound.
        inventory.deserializeNBT(pTag.m_128469_("Inventory"));
    }

    @Override
    protected void m_183515_(@NotNull CompoundTag pTag) {
        super.m_183515_(pTag);
        pTag.m_128365_("Inventory", inventory.serializeNBT());
    }

    @SuppressWarnings("unchecked")
    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is answered here; every other capability, stormlight
        // included, falls through to the superclass.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
            return optional.cast();
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // The superclass's capabilities are invalidated first, then this entity's item-handler
        // optional.
        optional.invalidate();
    }

}
