/*
 * A ThaylenMerchantMenu whose two constructors only pass their arguments on; its only change is
 * reporting SPHERE_MERCHANT_MENU as its menu type.
 */
package us.garlevia.stormward.menu;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.trading.Merchant;

import org.jetbrains.annotations.NotNull;

public class SphereMerchantMenu extends ThaylenMerchantMenu {

    public SphereMerchantMenu(int pContainerId, Inventory pPlayerInventory) {
        super(pContainerId, pPlayerInventory);
    }

    public SphereMerchantMenu(int pContainerId, Inventory pPlayerInventory, Merchant pTrader) {
        super(pContainerId, pPlayerInventory, pTrader);
    }

    @NotNull
    public MenuType<?> m_6772_() {
        return StormwardMenus.SPHERE_MERCHANT_MENU.get();
    }
}
