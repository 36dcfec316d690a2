// Stand-in for the host class net.minecraft.data.tags.EntityTypeTagsProvider.
package net.minecraft.data.tags;

public class EntityTypeTagsProvider {
}
