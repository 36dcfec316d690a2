// Stand-in for the host class net.minecraft.world.item.context.BlockPlaceContext.
package net.minecraft.world.item.context;

public class BlockPlaceContext {
}
