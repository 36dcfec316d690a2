// Stand-in for the host class net.minecraft.world.item.trading.MerchantOffers.
package net.minecraft.world.item.trading;

public class MerchantOffers {
}
