// Stand-in for the host class net.minecraft.data.tags.DamageTypeTagsProvider.
package net.minecraft.data.tags;

public class DamageTypeTagsProvider {
}
