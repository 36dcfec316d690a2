/*
 * Merchant menu that keeps all MerchantMenu behaviour: its two constructors only forward their
 * arguments, and its one override reports the THAYLEN_MERCHANT_MENU type held by StormwardMenus in
 * place of the inherited menu type.
 */
package us.garlevia.stormward.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.Merchant;

import org.jetbrains.annotations.NotNull;

public class ThaylenMerchantMenu extends MerchantMenu {

    public ThaylenMerchantMenu(int pContainerId, Inventory pPlayerInventory) {
        super(pContainerId, pPlayerInventory);
    }

    public ThaylenMerchantMenu(int pContainerId, Inventory pPlayerInventory, Merchant pTrader) {
        super(pContainerId, pPlayerInventory, pTrader);
    }

    @Override
    @NotNull
    public MenuType<?> m_6772_() {
        return StormwardMenus.THAYLEN_MERCHANT_MENU.get();
    }
}
