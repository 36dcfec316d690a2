// Stand-in for the host class net.minecraft.world.level.block.BucketPickup.
package net.minecraft.world.level.block;

public interface BucketPickup {
}
