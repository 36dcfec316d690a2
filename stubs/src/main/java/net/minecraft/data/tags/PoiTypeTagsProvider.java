// Stand-in for the host class net.minecraft.data.tags.PoiTypeTagsProvider.
package net.minecraft.data.tags;

public class PoiTypeTagsProvider {
}
