// Stand-in for the host class net.minecraft.client.gui.screens.inventory.MerchantScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MerchantMenu;

/** The game's screen for a villager's merchant menu: its slots, drawn with no pixels. */
public class MerchantScreen extends AbstractContainerScreen<MerchantMenu> {
    public MerchantScreen(MerchantMenu menu, Inventory inventory, Component title) { super(menu, inventory, title); }
}
