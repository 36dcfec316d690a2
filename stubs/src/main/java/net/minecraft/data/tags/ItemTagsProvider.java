// Stand-in for the host class net.minecraft.data.tags.ItemTagsProvider.
package net.minecraft.data.tags;

public class ItemTagsProvider {
}
