// Stand-in for the host class net.minecraft.tags.PoiTypeTags.
package net.minecraft.tags;

public class PoiTypeTags {
}
