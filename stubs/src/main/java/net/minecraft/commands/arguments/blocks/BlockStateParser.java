// Stand-in for the host class net.minecraft.commands.arguments.blocks.BlockStateParser.
package net.minecraft.commands.arguments.blocks;

public class BlockStateParser {
}
