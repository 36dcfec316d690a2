// Stand-in for the host class net.minecraft.commands.arguments.coordinates.BlockPosArgument.
package net.minecraft.commands.arguments.coordinates;

public class BlockPosArgument {
}
