// Stand-in for the host class net.minecraft.world.level.block.state.properties.BlockSetType.
package net.minecraft.world.level.block.state.properties;

public class BlockSetType {
}
