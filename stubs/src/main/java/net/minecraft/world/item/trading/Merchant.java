// Stand-in for the host class net.minecraft.world.item.trading.Merchant.
package net.minecraft.world.item.trading;

public class Merchant {
}
