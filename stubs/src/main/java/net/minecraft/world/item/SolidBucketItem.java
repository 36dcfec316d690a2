// Stand-in for the host class net.minecraft.world.item.SolidBucketItem.
package net.minecraft.world.item;

public class SolidBucketItem {
}
