// Stand-in for the host class net.minecraft.world.inventory.MerchantMenu.
package net.minecraft.world.inventory;

public class MerchantMenu {
}
