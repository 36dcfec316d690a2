// Stand-in for the host class net.minecraft.data.tags.BiomeTagsProvider.
package net.minecraft.data.tags;

public class BiomeTagsProvider {
}
