// Stand-in for the host class net.minecraft.tags.BiomeTags.
package net.minecraft.tags;

public class BiomeTags {
}
