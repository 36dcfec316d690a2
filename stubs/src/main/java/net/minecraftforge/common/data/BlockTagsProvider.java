// Stand-in for the host class net.minecraftforge.common.data.BlockTagsProvider.
package net.minecraftforge.common.data;

public class BlockTagsProvider {
}
