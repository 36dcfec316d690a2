/*
 * Inventory menu for a Chull entity. It has one restricted slot at handler index 0, an optional
 * three-row chest grid whose width comes from the chull, and then the player's 27 main and 9
 * hotbar slots. inventorySize, the handler's slot count when the menu opens, marks where
 * quick-move takes the player slots to begin. m_6875_ checks it again, so a changed handler size
 * makes the menu invalid, as does failing m_6084_ or a m_20270_ of 8 or more.
 */
package us.garlevia.stormward.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.SlotItemHandler;

import org.jetbrains.annotations.NotNull;

import us.garlevia.stormward.entity.Chull;

public class ChullMenu extends AbstractContainerMenu {

    private final Chull chull;
    private final int inventorySize;

    public ChullMenu(int pContainerId, Inventory pPlayerInventory, Chull pChull) {
        super(null, pContainerId);
        this.chull = pChull;
        // Slot count of the item handler, or 0 without the capability. Quick-move treats menu
        // indices below it as chull slots, which matches the added slots only when the chest grid
        // covers every handler slot after 0.
        this.inventorySize = pChull.getCapability(ForgeCapabilities.ITEM_HANDLER).map(itemHandler -> {

            this.m_38897_(new SlotItemHandler(itemHandler, 0,8, 18) {
                @Override
                public boolean m_5857_(@NotNull ItemStack pStack) {
                    // Accepts only Items.f_42450_, only into an empty slot, and only while
                    // pChull.m_6741_() holds. m_6659_ also turns the slot off otherwise.
                    return pStack.m_150930_(Items.f_42450_) && !this.m_6657_() && pChull.m_6741_();
                }

                @Override
                public boolean m_6659_() {
                    return pChull.m_6741_();
                }
            });

            if (pChull.hasChest()) {
                for (int i = 0; i < 3; ++i) {
                    for (int k = 0; k < pChull.getInventoryColumns(); ++k) {
                        // Handler indices count row by row after slot 0; with 5 columns, row 1
                        // column 2 is 1 + 2 + 1*5 = 8.
                        this.m_38897_(new SlotItemHandler(itemHandler, 1 + k + i * pChull.getInventoryColumns(), 80 + k * 18, 18 + i * 18));
                    }
                }
            }

            return itemHandler.getSlots();
        }).orElse(0);

        for(int i = 0; i < 3; ++i)
            for (int j = 0; j < 9; ++j)
                this.m_38897_(new Slot(pPlayerInventory, j + i * 9 + 9, 8 + j * 18, 102 + i * 18 - 18));
        for(int k = 0; k < 9; ++k)
            this.m_38897_(new Slot(pPlayerInventory, k, 8 + k * 18, 142));
    }

    @Override
    public boolean m_6875_(@NotNull Player playerIn) {
        return this.chull.m_6084_() && this.chull.m_20270_(playerIn) < 8.0F && this.chull.getCapability(ForgeCapabilities.ITEM_HANDLER).map(itemHandler -> itemHandler.getSlots() == this.inventorySize).orElse(false);
    }

    @NotNull
    public ItemStack m_7648_(@NotNull Player playerIn, int pIndex) {
        ItemStack itemstack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);

        if (slot.m_6657_()) {
            ItemStack itemstack1 = slot.m_7993_();
            itemstack = itemstack1.m_41777_();
            if (pIndex < this.inventorySize) {
                if (!this.m_38903_(itemstack1, this.inventorySize, this.f_38839_.size(), true))
                    return ItemStack.f_41583_;
            } else if (this.m_38853_(0).m_5857_(itemstack1)) {
                if (!this.m_38903_(itemstack1, 0, 1, false))
                    return ItemStack.f_41583_;
            } else if (this.inventorySize <= 1 || !this.m_38903_(itemstack1, 1, this.inventorySize, false)) {
                int i = this.inventorySize + 27;
                int j = i + 9;
                if (pIndex >= i && pIndex < j) {
                    if (!this.m_38903_(itemstack1, this.inventorySize, i, false))
                        return ItemStack.f_41583_;
                } else if (pIndex < i) {
                    if (!this.m_38903_(itemstack1, i, j, false))
                        return ItemStack.f_41583_;
                } else if (!this.m_38903_(itemstack1, i, i, false))
                    return ItemStack.f_41583_;

                return ItemStack.f_41583_;
            }

            if (itemstack1.m_41619_())
                slot.m_269060_(ItemStack.f_41583_);
            else
                slot.m_6654_();
        }

        return itemstack;
    }
}
