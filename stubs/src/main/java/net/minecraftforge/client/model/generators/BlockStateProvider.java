// Stand-in for the host class net.minecraftforge.client.model.generators.BlockStateProvider.
package net.minecraftforge.client.model.generators;

public class BlockStateProvider {
}
