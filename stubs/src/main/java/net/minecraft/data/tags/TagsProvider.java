// Stand-in for the host class net.minecraft.data.tags.TagsProvider.
package net.minecraft.data.tags;

public class TagsProvider {
    public static class TagLookup<T> {
    }
}
