// Stand-in for the host class net.minecraft.world.item.SignItem.
package net.minecraft.world.item;

public class SignItem {
}
