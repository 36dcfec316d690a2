// Stand-in for the host class net.minecraft.tags.EntityTypeTags.
package net.minecraft.tags;

public class EntityTypeTags {
}
